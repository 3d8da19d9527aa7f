/*
 * Maps app install outcomes to the integers 0 to 7, with Unknown at 0 and Success last at 7.
 * fromInt scans the constants for an equal value, so fromInt(3) returns DuplicateRequest and
 * fromInt(8) throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum AppInstallResult {
    Unknown(0),
    LowStorage(1),
    NetworkError(2),
    DuplicateRequest(3),
    InstallerError(4),
    UserCancelled(5),
    AuthorizationError(6),
    Success(7);
    
    private final int value;

    AppInstallResult(int value) {
        this.value = value;
    }

    public static AppInstallResult fromInt(int value) {
        for (AppInstallResult appInstallResult : values()) {
            if (appInstallResult.getValue() == value) {
                return appInstallResult;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
