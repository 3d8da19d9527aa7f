/*
 * Allocates an empty native rich presence options object that has no setters, and frees it in
 * finalize.
 */
package com.meta.horizon.platform.ovr.options;

public class RichPresenceOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  public RichPresenceOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  public long getHandle() {
    return handle;
  }
}
