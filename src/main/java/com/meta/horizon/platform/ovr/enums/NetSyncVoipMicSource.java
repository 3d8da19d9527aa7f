/*
 * Holds integer codes for voice mic sources. None is a real constant with code 1, distinct from
 * Unknown at 0, so fromInt(1) returns None and never null.
 */
package com.meta.horizon.platform.ovr.enums;

public enum NetSyncVoipMicSource {
  Unknown(0),
  None(1),
  Internal(2);

  private final int value;

  NetSyncVoipMicSource(int value) {
    this.value = value;
  }

  public static NetSyncVoipMicSource fromInt(int value) {
    for (NetSyncVoipMicSource enumValue : values()) {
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
