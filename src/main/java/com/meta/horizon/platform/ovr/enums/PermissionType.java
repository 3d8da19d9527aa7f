/*
 * Maps permission kinds to integer codes, Microphone at 1 and WriteExternalStorage at 2, with
 * Unknown at 0; fromInt returns the matching constant or throws IllegalArgumentException.
 */
package com.meta.horizon.platform.ovr.enums;

public enum PermissionType {
  Unknown(0),
  Microphone(1),
  WriteExternalStorage(2);

  private final int value;

  PermissionType(int value) {
    this.value = value;
  }

  public static PermissionType fromInt(int value) {
    for (PermissionType enumValue : values()) {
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
