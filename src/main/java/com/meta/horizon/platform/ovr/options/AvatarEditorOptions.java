/*
 * Holds one native options object for the avatar editor whose only setting is a source override;
 * it is allocated in the constructor, set through a chainable setter and destroyed in finalize.
 */
package com.meta.horizon.platform.ovr.options;

public class AvatarEditorOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeSetSourceOverride(long handle, String SourceOverride);

  public AvatarEditorOptions() {
    this.handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(this.handle);
  }

  public long getHandle() {
    return handle;
  }

  public AvatarEditorOptions setSourceOverride(String sourceOverride) {
    nativeSetSourceOverride(this.handle, sourceOverride);
    return this;
  }
}
