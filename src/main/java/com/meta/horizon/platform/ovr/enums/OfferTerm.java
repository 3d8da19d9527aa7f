/*
 * Encodes offer terms as the integer codes 0 to 7. The codes are list positions, not counts of
 * days or weeks, so fromInt(3) gives MONTHLY.
 */
package com.meta.horizon.platform.ovr.enums;

public enum OfferTerm {
  Unknown(0),
  WEEKLY(1),
  BIWEEKLY(2),
  MONTHLY(3),
  QUARTERLY(4),
  SEMIANNUAL(5),
  ANNUAL(6),
  BIANNUAL(7);

  private final int value;

  OfferTerm(int value) {
    this.value = value;
  }

  public static OfferTerm fromInt(int value) {
    for (OfferTerm enumValue : values()) {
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
