/*
 * Translates multiplayer error keys between enum constants and the integer codes 0 to 11; getValue
 * gives the code and fromInt resolves a code back to its constant.
 */
package com.meta.horizon.platform.ovr.enums;

public enum MultiplayerErrorErrorKey {
  Unknown(0),
  DestinationUnavailable(1),
  DlcRequired(2),
  General(3),
  GroupFull(4),
  InviterNotJoinable(5),
  LevelNotHighEnough(6),
  LevelNotUnlocked(7),
  NetworkTimeout(8),
  NoLongerAvailable(9),
  UpdateRequired(10),
  TutorialRequired(11);

  private final int value;

  MultiplayerErrorErrorKey(int value) {
    this.value = value;
  }

  /**
   * For example, fromInt(8) stops at NetworkTimeout; there is no fallback, so an unlisted code
   * throws.
   */
  public static MultiplayerErrorErrorKey fromInt(int value) {
    for (MultiplayerErrorErrorKey enumValue : values()) {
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
