package com.meta.horizon.platform.ovr.requests;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;

/**
 * Static entry point for the logged-in user's profile. The request logs and returns null when the
 * platform is not initialized.
 */
public class Users {
  private static String TAG = "Users";

  private Users() {}

  /** The reply's payload is a User. */
  public static Request getLoggedInUser() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeGetLoggedInUser());
  }
  private static native long nativeGetLoggedInUser();
}
