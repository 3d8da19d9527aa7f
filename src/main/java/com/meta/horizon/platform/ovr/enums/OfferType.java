/*
 * Maps offer types to codes, with INTROOFFER at 1 and FREETRIAL at 2; fromInt scans the constants
 * and throws IllegalArgumentException for an unlisted code.
 */
package com.meta.horizon.platform.ovr.enums;

public enum OfferType {
  Unknown(0),
  INTROOFFER(1),
  FREETRIAL(2);

  private final int value;

  OfferType(int value) {
    this.value = value;
  }

  public static OfferType fromInt(int value) {
    for (OfferType enumValue : values()) {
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
