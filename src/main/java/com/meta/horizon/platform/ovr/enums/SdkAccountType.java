/*
 * Maps SDK account types to the integer codes 0 to 2 and back; fromInt scans the constants in
 * order and throws IllegalArgumentException when no code matches.
 */
package com.meta.horizon.platform.ovr.enums;

public enum SdkAccountType {
  Unknown(0),
  Oculus(1),
  FacebookGameroom(2);

  private final int value;

  SdkAccountType(int value) {
    this.value = value;
  }

  public static SdkAccountType fromInt(int value) {
    for (SdkAccountType enumValue : values()) {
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
