/*
 * Maps abuse report video modes to the integers 0 to 3. fromInt looks through the constants in
 * declaration order, so fromInt(1) returns Collect and any value outside 0 to 3 throws
 * IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum AbuseReportVideoMode {
    Unknown(0),
    Collect(1),
    Optional(2),
    Skip(3);
    
    private final int value;

    AbuseReportVideoMode(int value) {
        this.value = value;
    }

    public static AbuseReportVideoMode fromInt(int value) {
        for (AbuseReportVideoMode abuseReportVideoMode : values()) {
            if (abuseReportVideoMode.getValue() == value) {
                return abuseReportVideoMode;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
