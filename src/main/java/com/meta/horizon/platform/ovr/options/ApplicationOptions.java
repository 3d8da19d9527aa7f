/*
 * Collects launch options for an application in a native object: deeplink message, destination API
 * name, lobby and match session IDs, and room ID. The constructor allocates the native object,
 * each setter writes one field and returns this so calls can chain, and finalize releases it when
 * the wrapper is garbage collected.
 */
package com.meta.horizon.platform.ovr.options;

public class ApplicationOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeSetDeeplinkMessage(long handle, String deeplinkMessage);

  private static native void nativeSetDestinationApiName(long handle, String destinationApiName);

  private static native void nativeSetLobbySessionId(long handle, String lobbySessionId);

  private static native void nativeSetMatchSessionId(long handle, String matchSessionId);

  private static native void nativeSetRoomId(long handle, long roomId);

  public ApplicationOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  /**
   * The raw value stays usable only while this wrapper is reachable, since finalize destroys the
   * native object it names.
   */
  public long getHandle() {
    return handle;
  }

  public ApplicationOptions setDeeplinkMessage(String deeplinkMessage) {
    nativeSetDeeplinkMessage(handle, deeplinkMessage);
    return this;
  }

  public ApplicationOptions setDestinationApiName(String destinationApiName) {
    nativeSetDestinationApiName(handle, destinationApiName);
    return this;
  }

  public ApplicationOptions setLobbySessionId(String lobbySessionId) {
    nativeSetLobbySessionId(handle, lobbySessionId);
    return this;
  }

  public ApplicationOptions setMatchSessionId(String matchSessionId) {
    nativeSetMatchSessionId(handle, matchSessionId);
    return this;
  }

  public ApplicationOptions setRoomId(long roomId) {
    nativeSetRoomId(handle, roomId);
    return this;
  }
}
