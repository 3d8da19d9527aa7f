/*
 * Maps key-value pair types to integers; unlike most of these enums, Unknown is 3 and String is 0.
 * fromInt(0) therefore returns String, and fromInt(4) throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum KeyValuePairType {
    String(0),
    Int(1),
    Double(2),
    Unknown(3);
    
    private final int value;

    KeyValuePairType(int value) {
        this.value = value;
    }

    public static KeyValuePairType fromInt(int value) {
        for (KeyValuePairType keyValuePairType : values()) {
            if (keyValuePairType.getValue() == value) {
                return keyValuePairType;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }

    public int getValue() {
        return this.value;
    }
}
