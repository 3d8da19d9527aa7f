/*
 * Pairs bitrate constants with small index codes, not bit rates: B16000.getValue() returns 1 and
 * fromInt(6) returns B128000, so callers must not pass a rate such as 16000.
 */
package com.meta.horizon.platform.ovr.enums;

public enum VoipBitrate {
  Unknown(0),
  B16000(1),
  B24000(2),
  B32000(3),
  B64000(4),
  B96000(5),
  B128000(6);

  private final int value;

  VoipBitrate(int value) {
    this.value = value;
  }

  public static VoipBitrate fromInt(int value) {
    for (VoipBitrate enumValue : values()) {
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
