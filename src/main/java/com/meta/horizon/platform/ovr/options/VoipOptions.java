/*
 * Holds native VoIP settings applied to new connections: a bitrate and a DTX state, both passed as
 * enum integer values. The object is allocated in the constructor, set through chainable setters
 * and freed in finalize.
 */
package com.meta.horizon.platform.ovr.options;

import com.meta.horizon.platform.ovr.enums.VoipBitrate;
import com.meta.horizon.platform.ovr.enums.VoipDtxState;

public class VoipOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeSetBitrateForNewConnections(long handle, int bitrate);

  private static native void nativeSetCreateNewConnectionUseDtx(
      long handle, int createNewConnectionUseDtx);

  public VoipOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  public long getHandle() {
    return handle;
  }

  public VoipOptions setBitrateForNewConnections(VoipBitrate bitrate) {
    nativeSetBitrateForNewConnections(handle, bitrate.getValue());
    return this;
  }

  /**
   * The state enum goes down as an int, so a null state throws NullPointerException.
   */
  public VoipOptions setCreateNewConnectionUseDtx(VoipDtxState state) {
    nativeSetCreateNewConnectionUseDtx(handle, state.getValue());
    return this;
  }
}
