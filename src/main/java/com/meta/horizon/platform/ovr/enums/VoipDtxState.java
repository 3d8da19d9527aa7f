/*
 * Encodes voice DTX state as codes, Enabled at 1 and Disabled at 2 with Unknown at 0; fromInt maps
 * a code back and throws IllegalArgumentException otherwise.
 */
package com.meta.horizon.platform.ovr.enums;

public enum VoipDtxState {
  Unknown(0),
  Enabled(1),
  Disabled(2);

  private final int value;

  VoipDtxState(int value) {
    this.value = value;
  }

  public static VoipDtxState fromInt(int value) {
    for (VoipDtxState enumValue : values()) {
      if (enumValue.getValue() == value) {
        return enumValue;
      }
    }
    throw new IllegalArgumentException("Invalid value: " + value);
  }

  public int getValue() {
    return value;
  }
}
