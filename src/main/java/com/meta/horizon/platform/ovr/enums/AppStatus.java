/*
 * Maps app install states to the integers 0 to 7, from Unknown through InstallQueued. fromInt
 * compares each constant's value, so fromInt(5) returns Installed and any other integer outside
 * that range throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum AppStatus {
    Unknown(0),
    Entitled(1),
    DownloadQueued(2),
    Downloading(3),
    Installing(4),
    Installed(5),
    Uninstalling(6),
    InstallQueued(7);
    
    private final int value;

    AppStatus(int value) {
        this.value = value;
    }

    public static AppStatus fromInt(int value) {
        for (AppStatus appStatus : values()) {
            if (appStatus.getValue() == value) {
                return appStatus;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
