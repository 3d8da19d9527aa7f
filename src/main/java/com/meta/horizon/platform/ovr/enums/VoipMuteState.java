/*
 * Maps voice mute state to integer codes, Muted at 1 and Unmuted at 2 with Unknown at 0; fromInt
 * returns the matching constant or throws on any other code.
 */
package com.meta.horizon.platform.ovr.enums;

public enum VoipMuteState {
  Unknown(0),
  Muted(1),
  Unmuted(2);

  private final int value;

  VoipMuteState(int value) {
    this.value = value;
  }

  public static VoipMuteState fromInt(int value) {
    for (VoipMuteState enumValue : values()) {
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
