/*
 * Maps livestream start results to integers from 1 down to -4. Success is 1, Unknown is 0 and each
 * failure is negative. fromInt matches by value, not by declaration order, so fromInt(-3) returns
 * NoSessionId and fromInt(2) throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum LivestreamingStartStatus {
    Success(1),
    Unknown(0),
    NoPackageSet(-1),
    NoFbConnect(-2),
    NoSessionId(-3),
    MissingParameters(-4);
    
    private final int value;

    LivestreamingStartStatus(int value) {
        this.value = value;
    }

    public static LivestreamingStartStatus fromInt(int value) {
        for (LivestreamingStartStatus livestreamingStartStatus : values()) {
            if (livestreamingStartStatus.getValue() == value) {
                return livestreamingStartStatus;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
