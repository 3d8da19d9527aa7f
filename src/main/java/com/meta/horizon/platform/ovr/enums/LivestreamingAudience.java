/*
 * Maps livestream audience settings to the integers 0 to 3, with Unknown at 0. fromInt searches
 * the constants for the same value, so fromInt(3) returns OnlyMe and fromInt(4) throws
 * IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum LivestreamingAudience {
    Unknown(0),
    Public(1),
    Friends(2),
    OnlyMe(3);
    
    private final int value;

    LivestreamingAudience(int value) {
        this.value = value;
    }

    public static LivestreamingAudience fromInt(int value) {
        for (LivestreamingAudience livestreamingAudience : values()) {
            if (livestreamingAudience.getValue() == value) {
                return livestreamingAudience;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
