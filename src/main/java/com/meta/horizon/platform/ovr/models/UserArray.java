/*
 * Turns a native user list handle into one page of User objects and can ask for the next page.
 * Every value is copied from the handle inside the constructor and the handle is not kept, so
 * later calls use only the stored fields.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class UserArray {

  private long size;
  private List<User> elements;
  private boolean hasNextPage;
  private String nextUrl;
  private static final String TAG = "UserArray";

  private static native long nativeGetSize(long handle);

  private static native long nativeGetElement(long handle, int index);

  private static native boolean nativeHasNextPage(long handle);

  private static native String nativeGetNextUrl(long handle);

  public UserArray(long handle) {
    this.size = nativeGetSize(handle);
    int sz = (int) this.size; // Cast to int for ArrayList constructor
    elements = new ArrayList<>(sz);
    // One native lookup per index from 0 to size minus one keeps the list in native order; a size
    // of 0 skips the loop.
    for (int i = 0; i < sz; i++) {
      this.elements.add(new User(nativeGetElement(handle, i)));
    }
    this.hasNextPage = nativeHasNextPage(handle);
    this.nextUrl = nativeGetNextUrl(handle);
  }

  public List<User> getElements() {
    return this.elements;
  }

  /**
   * Null is returned in two cases, each logged: no next page (a warning) or Core not initialized
   * (an error).
   */
  public Request<UserArray> getNextPage() {
    if (!hasNextPage()) {
      Log.w(TAG, "UserArray has no next page");
      return null;
    }
    if (Core.isInitialized()) {
      return new Request<>(
          Core.httpGetWithMessageType(getNextUrl(), Message.MessageType.User_GetNextUserArrayPage));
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
