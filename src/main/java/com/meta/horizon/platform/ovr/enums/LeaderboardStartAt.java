/*
 * Maps leaderboard starting points to the integers 0 to 3. Top is 0 and Unknown comes last at 3,
 * so fromInt(0) returns Top, and fromInt(-1) finds no match and throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum LeaderboardStartAt {
    Top(0),
    CenteredOnViewer(1),
    CenteredOnViewerOrTop(2),
    Unknown(3);
    
    private final int value;

    LeaderboardStartAt(int value) {
        this.value = value;
    }

    public static LeaderboardStartAt fromInt(int value) {
        for (LeaderboardStartAt leaderboardStartAt : values()) {
            if (leaderboardStartAt.getValue() == value) {
                return leaderboardStartAt;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
