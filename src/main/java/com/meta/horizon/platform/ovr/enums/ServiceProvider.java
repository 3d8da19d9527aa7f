/*
 * Assigns each service provider constant an integer code from 0 to 5, so it can be passed as an
 * int. fromInt(5) returns RemoteMedia, and a code of 6 throws.
 */
package com.meta.horizon.platform.ovr.enums;

public enum ServiceProvider {
  Unknown(0),
  Dropbox(1),
  Facebook(2),
  Google(3),
  Instagram(4),
  RemoteMedia(5);

  private final int value;

  ServiceProvider(int value) {
    this.value = value;
  }

  public static ServiceProvider fromInt(int value) {
    for (ServiceProvider enumValue : values()) {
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
