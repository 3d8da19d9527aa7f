/*
 * Maps user list orderings to integer codes, None at 1 and PresenceAlphabetical at 2 beside
 * Unknown at 0; fromInt throws IllegalArgumentException for any other code.
 */
package com.meta.horizon.platform.ovr.enums;

public enum UserOrdering {
  Unknown(0),
  None(1),
  PresenceAlphabetical(2);

  private final int value;

  UserOrdering(int value) {
    this.value = value;
  }

  public static UserOrdering fromInt(int value) {
    for (UserOrdering enumValue : values()) {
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
