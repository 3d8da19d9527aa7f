/*
 * Encodes time windows as list positions, not durations: OneDay has code 2 and NinetyDays code 5.
 * fromInt maps each code back and throws for unlisted ones.
 */
package com.meta.horizon.platform.ovr.enums;

public enum TimeWindow {
  Unknown(0),
  OneHour(1),
  OneDay(2),
  OneWeek(3),
  ThirtyDays(4),
  NinetyDays(5);

  private final int value;

  TimeWindow(int value) {
    this.value = value;
  }

  public static TimeWindow fromInt(int value) {
    for (TimeWindow enumValue : values()) {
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
