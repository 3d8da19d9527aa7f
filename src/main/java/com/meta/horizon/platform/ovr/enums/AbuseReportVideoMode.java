package com.meta.horizon.platform.ovr.enums;

import app.callbacks.FormatUtils;

public enum AbuseReportVideoMode {
    Unknown(0),
    Collect(1),
    Optional(2),
    Skip(3);
    
    private final int value;

    AbuseReportVideoMode(int i) {
        this.value = i;
    }

    /**
     * Linear scan over values(); any int outside 0 to 3 throws IllegalArgumentException instead of
     * mapping to Unknown.
     */
    public static AbuseReportVideoMode fromInt(int i) {
        for (AbuseReportVideoMode abuseReportVideoMode : values()) {
            if (abuseReportVideoMode.getValue() == i) {
                return abuseReportVideoMode;
            }
        }
        throw new IllegalArgumentException(FormatUtils.prefixed(i, "Invalid value: "));
    }

    public int getValue() {
        return this.value;
    }
}
