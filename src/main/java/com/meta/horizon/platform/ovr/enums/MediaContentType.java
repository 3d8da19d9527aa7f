/*
 * Two-member code table for media content types: fromInt(1) returns Photo, fromInt(0) returns
 * Unknown, and any other integer throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum MediaContentType {
  Unknown(0),
  Photo(1);

  private final int value;

  MediaContentType(int value) {
    this.value = value;
  }

  public static MediaContentType fromInt(int value) {
    for (MediaContentType enumValue : values()) {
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
