/*
 * Maps report request responses to the integer codes 0 to 3, with Unavailable at 3 and Unknown at
 * 0; fromInt throws IllegalArgumentException for any code outside that range.
 */
package com.meta.horizon.platform.ovr.enums;

public enum ReportRequestResponse {
  Unknown(0),
  Handled(1),
  Unhandled(2),
  Unavailable(3);

  private final int value;

  ReportRequestResponse(int value) {
    this.value = value;
  }

  public static ReportRequestResponse fromInt(int value) {
    for (ReportRequestResponse enumValue : values()) {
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
