/*
 * Builds a native options object for group presence: deeplink message override, destination API
 * name, joinable flag, and lobby and match session IDs. The constructor allocates the native
 * object, each setter stores one value and returns this for chaining, and finalize destroys it
 * when the wrapper is collected.
 */
package com.meta.horizon.platform.ovr.options;

public class GroupPresenceOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeSetDeeplinkMessageOverride(
      long handle, String deeplinkMessageOverride);

  private static native void nativeSetDestinationApiName(long handle, String destinationApiName);

  private static native void nativeSetIsJoinable(long handle, boolean isJoinable);

  private static native void nativeSetLobbySessionId(long handle, String lobbySessionId);

  private static native void nativeSetMatchSessionId(long handle, String matchSessionId);

  public GroupPresenceOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  /**
   * The returned value refers to the native object freed in finalize, so it is usable only while
   * this wrapper is still reachable.
   */
  public long getHandle() {
    return handle;
  }

  public GroupPresenceOptions setDeeplinkMessageOverride(String deeplinkMessageOverride) {
    nativeSetDeeplinkMessageOverride(handle, deeplinkMessageOverride);
    return this;
  }

  public GroupPresenceOptions setDestinationApiName(String destinationApiName) {
    nativeSetDestinationApiName(handle, destinationApiName);
    return this;
  }

  public GroupPresenceOptions setIsJoinable(boolean isJoinable) {
    nativeSetIsJoinable(handle, isJoinable);
    return this;
  }

  public GroupPresenceOptions setLobbySessionId(String lobbySessionId) {
    nativeSetLobbySessionId(handle, lobbySessionId);
    return this;
  }

  public GroupPresenceOptions setMatchSessionId(String matchSessionId) {
    nativeSetMatchSessionId(handle, matchSessionId);
    return this;
  }
}
