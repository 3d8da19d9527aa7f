/*
 * Builds a native options object for network sync with a VoIP group name, a default VoIP stream
 * mode and a zone ID; it is allocated in the constructor, filled through setters that return this,
 * and destroyed in finalize.
 */
package com.meta.horizon.platform.ovr.options;

import com.meta.horizon.platform.ovr.enums.NetSyncVoipStreamMode;

public class NetSyncOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeSetVoipGroup(long handle, String voipGroup);

  private static native void nativeSetVoipStreamDefault(long handle, int voipStreamDefault);

  private static native void nativeSetZoneId(long handle, String zoneId);

  public NetSyncOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  public long getHandle() {
    return handle;
  }

  public NetSyncOptions setVoipGroup(String voipGroup) {
    nativeSetVoipGroup(handle, voipGroup);
    return this;
  }

  public NetSyncOptions setVoipStreamDefault(NetSyncVoipStreamMode voipStreamDefault) {
    // The mode goes down as its integer value, so a null mode throws NullPointerException.
    nativeSetVoipStreamDefault(handle, voipStreamDefault.getValue());
    return this;
  }

  public NetSyncOptions setZoneId(String zoneId) {
    nativeSetZoneId(handle, zoneId);
    return this;
  }
}
