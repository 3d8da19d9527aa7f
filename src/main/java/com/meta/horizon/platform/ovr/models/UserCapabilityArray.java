/*
 * Turns a native user capability list handle into one page of UserCapability objects and can
 * request the following page. The constructor copies the size, each element, the next-page flag
 * and the next URL out of the handle and keeps no reference to it.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class UserCapabilityArray {

  private long size;
  private List<UserCapability> elements;
  private boolean hasNextPage;
  private String nextUrl;
  private static final String TAG = "UserCapabilityArray";

  private static native long nativeGetSize(long handle);

  private static native long nativeGetElement(long handle, int index);

  private static native boolean nativeHasNextPage(long handle);

  private static native String nativeGetNextUrl(long handle);

  public UserCapabilityArray(long handle) {
    this.size = nativeGetSize(handle);
    int sz = (int) this.size; // Cast to int for ArrayList constructor
    elements = new ArrayList<>(sz);
    for (int i = 0; i < sz; i++) {
      // Elements are wrapped one by one for indexes 0 through size minus one; a size of 0 yields
      // an empty list.
      this.elements.add(new UserCapability(nativeGetElement(handle, i)));
    }
    this.hasNextPage = nativeHasNextPage(handle);
    this.nextUrl = nativeGetNextUrl(handle);
  }

  /**
   * Hands out the internal list rather than a copy, so caller changes show up here.
   */
  public List<UserCapability> getElements() {
    return this.elements;
  }

  /**
   * Returns null after logging when there is no next page or Core is not initialized; otherwise a
   * request for the stored URL.
   */
  public Request<UserCapabilityArray> getNextPage() {
    if (!hasNextPage()) {
      Log.w(TAG, "UserCapabilityArray has no next page");
      return null;
    }
    if (Core.isInitialized()) {
      return new Request<>(
          Core.httpGetWithMessageType(
              getNextUrl(), Message.MessageType.User_GetNextUserCapabilityArrayPage));
    } else {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
  }

  public String getNextUrl() {
    return nextUrl;
  }

  public long getSize() {
    return this.size;
  }

  public boolean hasNextPage() {
    return this.hasNextPage;
  }
}
