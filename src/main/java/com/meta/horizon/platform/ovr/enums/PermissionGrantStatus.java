/*
 * Holds permission grant results as codes: Granted is 1, Denied 2 and Blocked 3. fromInt rebuilds
 * a status from its code and throws on any code not listed.
 */
package com.meta.horizon.platform.ovr.enums;

public enum PermissionGrantStatus {
  Unknown(0),
  Granted(1),
  Denied(2),
  Blocked(3);

  private final int value;

  PermissionGrantStatus(int value) {
    this.value = value;
  }

  public static PermissionGrantStatus fromInt(int value) {
    for (PermissionGrantStatus enumValue : values()) {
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
