/*
 * Codes net sync connection states as the integers 0 to 3, so each state can be carried as an int
 * and rebuilt with fromInt. fromInt(3) yields Connected, and any code above 3 throws
 * IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum NetSyncConnectionStatus {
  Unknown(0),
  Connecting(1),
  Disconnected(2),
  Connected(3);

  private final int value;

  NetSyncConnectionStatus(int value) {
    this.value = value;
  }

  public static NetSyncConnectionStatus fromInt(int value) {
    for (NetSyncConnectionStatus enumValue : values()) {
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
