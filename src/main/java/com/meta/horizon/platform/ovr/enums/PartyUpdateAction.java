/*
 * Gives each party update action a fixed integer code and resolves codes back by linear search.
 * fromInt(3) returns Invite, and codes above 4 or below 0 throw.
 */
package com.meta.horizon.platform.ovr.enums;

public enum PartyUpdateAction {
  Unknown(0),
  Join(1),
  Leave(2),
  Invite(3),
  Uninvite(4);

  private final int value;

  PartyUpdateAction(int value) {
    this.value = value;
  }

  public static PartyUpdateAction fromInt(int value) {
    for (PartyUpdateAction enumValue : values()) {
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
