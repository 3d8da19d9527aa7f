/*
 * Gives each rich presence extra context a fixed integer code, with None at 1 separate from
 * Unknown at 0. fromInt(5) returns LookingForAMatch, and larger codes throw
 * IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum RichPresenceExtraContext {
  Unknown(0),
  None(1),
  CurrentCapacity(2),
  StartedAgo(3),
  EndingIn(4),
  LookingForAMatch(5);

  private final int value;

  RichPresenceExtraContext(int value) {
    this.value = value;
  }

  public static RichPresenceExtraContext fromInt(int value) {
    for (RichPresenceExtraContext enumValue : values()) {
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
