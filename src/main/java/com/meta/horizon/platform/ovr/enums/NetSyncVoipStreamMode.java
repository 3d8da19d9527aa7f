/*
 * Converts voice stream modes to and from integer codes: Ambisonic is 1, Mono is 2 and Unknown is
 * 0. fromInt throws for anything else instead of falling back.
 */
package com.meta.horizon.platform.ovr.enums;

public enum NetSyncVoipStreamMode {
  Unknown(0),
  Ambisonic(1),
  Mono(2);

  private final int value;

  NetSyncVoipStreamMode(int value) {
    this.value = value;
  }

  public static NetSyncVoipStreamMode fromInt(int value) {
    for (NetSyncVoipStreamMode enumValue : values()) {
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
