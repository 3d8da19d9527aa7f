/*
 * Encodes party mic states as the integer codes 0 to 5 for round trips through getValue and
 * fromInt. For example, InputShared.getValue() is 5 and fromInt(5) returns InputShared.
 */
package com.meta.horizon.platform.ovr.enums;

public enum PartyMicState {
  Unknown(0),
  Party(1),
  App(2),
  Mute(3),
  Inactive(4),
  InputShared(5);

  private final int value;

  PartyMicState(int value) {
    this.value = value;
  }

  public static PartyMicState fromInt(int value) {
    for (PartyMicState enumValue : values()) {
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
