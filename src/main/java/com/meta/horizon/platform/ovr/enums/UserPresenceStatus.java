/*
 * Encodes user presence as integer codes, Online at 1 and Offline at 2 with Unknown at 0. fromInt
 * rebuilds a status from its code and throws on an unlisted code.
 */
package com.meta.horizon.platform.ovr.enums;

public enum UserPresenceStatus {
  Unknown(0),
  Online(1),
  Offline(2);

  private final int value;

  UserPresenceStatus(int value) {
    this.value = value;
  }

  public static UserPresenceStatus fromInt(int value) {
    for (UserPresenceStatus enumValue : values()) {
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
