/*
 * Maps leaderboard filters to the integers 0 to 3. Here None is 0 and Unknown is 2, between
 * Friends and UserIds. fromInt(2) therefore returns Unknown, and fromInt(4) throws
 * IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum LeaderboardFilterType {
    None(0),
    Friends(1),
    Unknown(2),
    UserIds(3);
    
    private final int value;

    LeaderboardFilterType(int value) {
        this.value = value;
    }

    public static LeaderboardFilterType fromInt(int value) {
        for (LeaderboardFilterType leaderboardFilterType : values()) {
            if (leaderboardFilterType.getValue() == value) {
                return leaderboardFilterType;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
