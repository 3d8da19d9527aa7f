/*
 * Maps disconnect reasons to the integer codes 0 to 4 and back; fromInt(4) returns Lost. The
 * search throws on a miss, so callers must handle IllegalArgumentException for unlisted codes.
 */
package com.meta.horizon.platform.ovr.enums;

public enum NetSyncDisconnectReason {
  Unknown(0),
  LocalTerminated(1),
  ServerTerminated(2),
  Failed(3),
  Lost(4);

  private final int value;

  NetSyncDisconnectReason(int value) {
    this.value = value;
  }

  public static NetSyncDisconnectReason fromInt(int value) {
    for (NetSyncDisconnectReason enumValue : values()) {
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
