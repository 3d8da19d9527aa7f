package com.meta.horizon.platform.ovr.requests;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;

/**
 * Static entry point for the entitlement check. The request logs and returns null when the
 * platform is not initialized.
 */
public class Entitlements {
  private static String TAG = "Entitlements";

  private Entitlements() {}

  /**
   * The reply carries no payload: a success means the user is entitled to this app, and an error
   * means the user is not, or that the check could not be made.
   */
  public static Request getIsViewerEntitled() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeGetIsViewerEntitled());
  }
  private static native long nativeGetIsViewerEntitled();
}
