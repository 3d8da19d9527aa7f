/*
 * Pairs sample rate constants with the index codes 0 to 3, not rates in hertz: HZ48000.getValue()
 * is 3, and fromInt(48000) throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum VoipSampleRate {
  Unknown(0),
  HZ24000(1),
  HZ44100(2),
  HZ48000(3);

  private final int value;

  VoipSampleRate(int value) {
    this.value = value;
  }

  public static VoipSampleRate fromInt(int value) {
    for (VoipSampleRate enumValue : values()) {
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
