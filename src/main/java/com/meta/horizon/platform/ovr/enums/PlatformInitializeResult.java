/*
 * Maps platform initialization outcomes to integer codes, where Success is 0 and each failure is
 * negative, down to NotEntitled at -9.
 */
package com.meta.horizon.platform.ovr.enums;

public enum PlatformInitializeResult {
  Success(0),
  Uninitialized(-1),
  PreLoaded(-2),
  FileInvalid(-3),
  SignatureInvalid(-4),
  UnableToVerify(-5),
  VersionMismatch(-6),
  /**
   * Unknown is -7 here, not 0 as in the other code tables, so fromInt(0) yields Success and
   * fromInt(-7) yields Unknown.
   */
  Unknown(-7),
  InvalidCredentials(-8),
  NotEntitled(-9);

  private final int value;

  PlatformInitializeResult(int value) {
    this.value = value;
  }

  public static PlatformInitializeResult fromInt(int value) {
    for (PlatformInitializeResult enumValue : values()) {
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
