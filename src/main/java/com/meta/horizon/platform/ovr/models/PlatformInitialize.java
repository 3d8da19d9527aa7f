package com.meta.horizon.platform.ovr.models;

import com.meta.horizon.platform.ovr.enums.PlatformInitializeResult;

/**
 * Payload of the initialize messages: the result of the platform's initialization, read once in
 * the constructor.
 */
public class PlatformInitialize {
  private final PlatformInitializeResult result;

  public PlatformInitialize(long handle) {
    this.result = PlatformInitializeResult.fromInt(nativeGetResult(handle));
  }

  public PlatformInitializeResult getResult() {
    return this.result;
  }

  private static native int nativeGetResult(long handle);
}
