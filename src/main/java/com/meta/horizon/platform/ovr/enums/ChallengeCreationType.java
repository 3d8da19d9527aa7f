/*
 * Maps how a challenge was created to the integers 0 to 2, with Unknown at 0. fromInt searches the
 * constants for the same value, so fromInt(2) returns DeveloperCreated and fromInt(3) throws
 * IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum ChallengeCreationType {
    Unknown(0),
    UserCreated(1),
    DeveloperCreated(2);
    
    private final int value;

    ChallengeCreationType(int value) {
        this.value = value;
    }

    public static ChallengeCreationType fromInt(int value) {
        for (ChallengeCreationType challengeCreationType : values()) {
            if (challengeCreationType.getValue() == value) {
                return challengeCreationType;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
