/*
 * Maps account age categories to the integers 0 to 3, with Unknown at 0. fromInt compares each
 * constant's value, so fromInt(3) returns Ad and fromInt(4) throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum AccountAgeCategory {
    Unknown(0),
    Ch(1),
    Tn(2),
    Ad(3);
    
    private final int value;

    AccountAgeCategory(int value) {
        this.value = value;
    }

    public static AccountAgeCategory fromInt(int value) {
        for (AccountAgeCategory accountAgeCategory : values()) {
            if (accountAgeCategory.getValue() == value) {
                return accountAgeCategory;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
