package com.meta.horizon.platform.ovr.enums;

import app.callbacks.FormatUtils;

public enum LaunchResult {
    Unknown(0),
    Success(1),
    FailedRoomFull(2),
    FailedGameAlreadyStarted(3),
    FailedRoomNotFound(4),
    FailedUserDeclined(5),
    FailedOtherReason(6);
    
    private final int value;

    LaunchResult(int i) {
        this.value = i;
    }

    /**
     * Codes 0 through 6 resolve; only 1 is Success, constants 2 through 6 are the Failed ones, and
     * other codes throw.
     */
    public static LaunchResult fromInt(int i) {
        for (LaunchResult launchResult : values()) {
            if (launchResult.getValue() == i) {
                return launchResult;
            }
        }
        throw new IllegalArgumentException(FormatUtils.prefixed(i, "Invalid value: "));
    }

    public int getValue() {
        return this.value;
    }
}
