/*
 * Maps app launch kinds to the integers 0 to 4, with Unknown at 0. fromInt compares each
 * constant's value, so fromInt(3) returns Coordinated and any value outside 0 to 4 throws
 * IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum LaunchType {
    Unknown(0),
    Normal(1),
    Invite(2),
    Coordinated(3),
    Deeplink(4);
    
    private final int value;

    LaunchType(int value) {
        this.value = value;
    }

    public static LaunchType fromInt(int value) {
        for (LaunchType launchType : values()) {
            if (launchType.getValue() == value) {
                return launchType;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
