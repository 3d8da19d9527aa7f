/*
 * Maps launch outcomes to the integers 0 to 6, with Unknown at 0, Success at 1 and the failure
 * kinds after it. fromInt scans the constants, so fromInt(4) returns FailedRoomNotFound and
 * fromInt(7) throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum LaunchResult {
    Unknown(0),
    Success(1),
    FailedRoomFull(2),
    FailedGameAlreadyStarted(3),
    FailedRoomNotFound(4),
    FailedUserDeclined(5),
    FailedOtherReason(6);
    
    private final int value;

    LaunchResult(int value) {
        this.value = value;
    }

    public static LaunchResult fromInt(int value) {
        for (LaunchResult launchResult : values()) {
            if (launchResult.getValue() == value) {
                return launchResult;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
