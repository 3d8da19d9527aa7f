/*
 * Maps challenge viewer filters to the integers 0 to 4, with Unknown at 0. fromInt returns the
 * first constant whose value is equal, so fromInt(4) gives ParticipatingOrInvited and fromInt(5)
 * throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum ChallengeViewerFilter {
    Unknown(0),
    AllVisible(1),
    Participating(2),
    Invited(3),
    ParticipatingOrInvited(4);
    
    private final int value;

    ChallengeViewerFilter(int value) {
        this.value = value;
    }

    public static ChallengeViewerFilter fromInt(int value) {
        for (ChallengeViewerFilter challengeViewerFilter : values()) {
            if (challengeViewerFilter.getValue() == value) {
                return challengeViewerFilter;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
