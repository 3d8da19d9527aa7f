package com.meta.horizon.platform.ovr.enums;

import app.callbacks.FormatUtils;

/**
 * Top is code 0 and Unknown is the highest code, 3; fromInt rejects anything outside 0 to 3.
 */
public enum LeaderboardStartAt {
    Top(0),
    CenteredOnViewer(1),
    CenteredOnViewerOrTop(2),
    Unknown(3);
    
    private final int value;

    LeaderboardStartAt(int i) {
        this.value = i;
    }

    public static LeaderboardStartAt fromInt(int i) {
        for (LeaderboardStartAt leaderboardStartAt : values()) {
            if (leaderboardStartAt.getValue() == i) {
                return leaderboardStartAt;
            }
        }
        throw new IllegalArgumentException(FormatUtils.prefixed(i, "Invalid value: "));
    }

    public int getValue() {
        return this.value;
    }
}
