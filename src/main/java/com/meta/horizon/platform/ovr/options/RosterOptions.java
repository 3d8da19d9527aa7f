/*
 * Wraps a native roster options object holding a list of suggested users; the constructor
 * allocates it, addSuggestedUser appends one ID per call, clearSuggestedUsers empties the list,
 * and finalize frees it.
 */
package com.meta.horizon.platform.ovr.options;

public class RosterOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeAddSuggestedUser(long handle, long suggestedUser);

  private static native void nativeClearSuggestedUsers(long handle);

  public RosterOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  public long getHandle() {
    return handle;
  }

  /**
   * Returns this so additions can be chained.
   */
  public RosterOptions addSuggestedUser(long suggestedUser) {
    nativeAddSuggestedUser(handle, suggestedUser);
    return this;
  }

  public RosterOptions clearSuggestedUsers() {
    nativeClearSuggestedUsers(handle);
    return this;
  }
}
