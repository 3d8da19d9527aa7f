/*
 * Encodes media share outcomes as codes, Shared at 1 and Canceled at 2 with Unknown at 0; fromInt
 * rebuilds a status from its code and throws on anything else.
 */
package com.meta.horizon.platform.ovr.enums;

public enum ShareMediaStatus {
  Unknown(0),
  Shared(1),
  Canceled(2);

  private final int value;

  ShareMediaStatus(int value) {
    this.value = value;
  }

  public static ShareMediaStatus fromInt(int value) {
    for (ShareMediaStatus enumValue : values()) {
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
