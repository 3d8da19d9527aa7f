package com.meta.horizon.platform.ovr.enums;

import app.callbacks.FormatUtils;

public enum LivestreamingAudience {
    Unknown(0),
    Public(1),
    Friends(2),
    OnlyMe(3);
    
    private final int value;

    LivestreamingAudience(int i) {
        this.value = i;
    }

    /**
     * Codes 0 through 3 resolve; linear scan over values(), throwing IllegalArgumentException when
     * nothing matches the code.
     */
    public static LivestreamingAudience fromInt(int i) {
        for (LivestreamingAudience livestreamingAudience : values()) {
            if (livestreamingAudience.getValue() == i) {
                return livestreamingAudience;
            }
        }
        throw new IllegalArgumentException(FormatUtils.prefixed(i, "Invalid value: "));
    }

    public int getValue() {
        return this.value;
    }
}
