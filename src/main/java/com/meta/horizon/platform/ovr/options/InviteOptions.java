/*
 * Keeps a native list of suggested users for an invite: the constructor allocates it,
 * addSuggestedUser appends one ID per call, clearSuggestedUsers empties it, and finalize frees it.
 */
package com.meta.horizon.platform.ovr.options;

public class InviteOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeAddSuggestedUser(long handle, long suggestedUser);

  private static native void nativeClearSuggestedUsers(long handle);

  public InviteOptions() {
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
   * Returns this so several users can be added in one chain.
   */
  public InviteOptions addSuggestedUser(long suggestedUser) {
    nativeAddSuggestedUser(handle, suggestedUser);
    return this;
  }

  public InviteOptions clearSuggestedUsers() {
    nativeClearSuggestedUsers(handle);
    return this;
  }
}
