package com.meta.horizon.platform.ovr.enums;

import app.callbacks.FormatUtils;

public enum AchievementType {
    Unknown(0),
    Simple(1),
    Bitfield(2),
    Count(3);
    
    private final int value;

    AchievementType(int i) {
        this.value = i;
    }

    /**
     * Unknown is code 0, but fromInt never falls back to it; negative codes or codes above 3 throw
     * IllegalArgumentException.
     */
    public static AchievementType fromInt(int i) {
        for (AchievementType achievementType : values()) {
            if (achievementType.getValue() == i) {
                return achievementType;
            }
        }
        throw new IllegalArgumentException(FormatUtils.prefixed(i, "Invalid value: "));
    }

    public int getValue() {
        return this.value;
    }
}
