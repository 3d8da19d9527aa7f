/*
 * Maps achievement kinds to the integers 0 to 3. fromInt scans the constants, so fromInt(2)
 * returns Bitfield, while a value such as -1 or 4 has no match and throws
 * IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum AchievementType {
    Unknown(0),
    Simple(1),
    Bitfield(2),
    Count(3);
    
    private final int value;

    AchievementType(int value) {
        this.value = value;
    }

    public static AchievementType fromInt(int value) {
        for (AchievementType achievementType : values()) {
            if (achievementType.getValue() == value) {
                return achievementType;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
