/*
 * Maps abuse report kinds to the integers 0 to 2 used by native code. fromInt scans the constants
 * for a matching value, so fromInt(2) gives User and fromInt(3) throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum AbuseReportType {
    Unknown(0),
    Object(1),
    User(2);
    
    private final int value;

    AbuseReportType(int value) {
        this.value = value;
    }

    public static AbuseReportType fromInt(int value) {
        for (AbuseReportType abuseReportType : values()) {
            if (abuseReportType.getValue() == value) {
                return abuseReportType;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
