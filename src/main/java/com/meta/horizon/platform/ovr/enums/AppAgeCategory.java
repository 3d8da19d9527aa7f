/*
 * Maps app age categories to the integers 0 to 2, with Unknown at 0. fromInt returns the constant
 * whose value matches, so fromInt(1) gives Ch and fromInt(5) throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum AppAgeCategory {
    Unknown(0),
    Ch(1),
    Nch(2);
    
    private final int value;

    AppAgeCategory(int value) {
        this.value = value;
    }

    public static AppAgeCategory fromInt(int value) {
        for (AppAgeCategory appAgeCategory : values()) {
            if (appAgeCategory.getValue() == value) {
                return appAgeCategory;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
