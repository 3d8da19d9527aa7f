/*
 * Wraps a native options object holding a single multiplayer error key, set as the enum's integer
 * value through a chainable setter; the object is allocated in the constructor and destroyed in
 * finalize.
 */
package com.meta.horizon.platform.ovr.options;

import com.meta.horizon.platform.ovr.enums.MultiplayerErrorErrorKey;

public class MultiplayerErrorOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeSetErrorKey(long handle, int errorKey);

  public MultiplayerErrorOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  public long getHandle() {
    return handle;
  }

  public MultiplayerErrorOptions setErrorKey(MultiplayerErrorErrorKey errorKey) {
    nativeSetErrorKey(handle, errorKey.getValue());
    return this;
  }
}
