package com.meta.horizon.platform.ovr.enums;

import app.callbacks.FormatUtils;

/**
 * Unlike most of these enums, Unknown is code 3 and code 0 is String, so a zero code never means
 * unknown.
 */
public enum KeyValuePairType {
    String(0),
    Int(1),
    Double(2),
    Unknown(3);
    
    private final int value;

    KeyValuePairType(int i) {
        this.value = i;
    }

    public static KeyValuePairType fromInt(int i) {
        for (KeyValuePairType keyValuePairType : values()) {
            if (keyValuePairType.getValue() == i) {
                return keyValuePairType;
            }
        }
        throw new IllegalArgumentException(FormatUtils.prefixed(i, "Invalid value: "));
    }

    public int getValue() {
        return this.value;
    }
}
