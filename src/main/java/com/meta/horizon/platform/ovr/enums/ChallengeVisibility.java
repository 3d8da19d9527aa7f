/*
 * Maps challenge visibility settings to the integers 0 to 3, with Unknown at 0. fromInt scans the
 * constants, so fromInt(2) returns Public and a value outside 0 to 3 throws
 * IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum ChallengeVisibility {
    Unknown(0),
    InviteOnly(1),
    Public(2),
    Private(3);
    
    private final int value;

    ChallengeVisibility(int value) {
        this.value = value;
    }

    public static ChallengeVisibility fromInt(int value) {
        for (ChallengeVisibility challengeVisibility : values()) {
            if (challengeVisibility.getValue() == value) {
                return challengeVisibility;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
