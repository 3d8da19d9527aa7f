/*
 * Maps system voice chat status to the integer codes 0 to 3, with Active at 3; fromInt finds the
 * matching constant by linear scan and never returns null.
 */
package com.meta.horizon.platform.ovr.enums;

public enum SystemVoipStatus {
  Unknown(0),
  Unavailable(1),
  Suppressed(2),
  Active(3);

  private final int value;

  SystemVoipStatus(int value) {
    this.value = value;
  }

  public static SystemVoipStatus fromInt(int value) {
    for (SystemVoipStatus enumValue : values()) {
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
