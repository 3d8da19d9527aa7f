/*
 * Turns a native purchase list handle into one page of Purchase objects and can request the page
 * after it. The size, elements, next-page flag and next URL are all copied out during
 * construction, and the handle itself is not kept.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class PurchaseArray {

  private long size;
  private List<Purchase> elements;
  private boolean hasNextPage;
  private String nextUrl;
  private static final String TAG = "PurchaseArray";

  private static native long nativeGetSize(long handle);

  private static native long nativeGetElement(long handle, int index);

  private static native boolean nativeHasNextPage(long handle);

  private static native String nativeGetNextUrl(long handle);

  public PurchaseArray(long handle) {
    this.size = nativeGetSize(handle);
    int sz = (int) this.size; // Cast to int for ArrayList constructor
    elements = new ArrayList<>(sz);
    // Reads elements by index 0 through size minus one, in order; a size of 0 leaves an empty
    // list.
    for (int i = 0; i < sz; i++) {
      this.elements.add(new Purchase(nativeGetElement(handle, i)));
    }
    this.hasNextPage = nativeHasNextPage(handle);
    this.nextUrl = nativeGetNextUrl(handle);
  }

  public List<Purchase> getElements() {
    return this.elements;
  }

  /**
   * Gives null plus a warning when no next page exists, and null plus an error log when Core is
   * not initialized; otherwise wraps an HTTP GET on the stored URL in a request.
   */
  public Request<PurchaseArray> getNextPage() {
    if (!hasNextPage()) {
      Log.w(TAG, "PurchaseArray has no next page");
      return null;
    }
    if (Core.isInitialized()) {
      return new Request<PurchaseArray>(
          Core.httpGetWithMessageType(
              getNextUrl(), Message.MessageType.IAP_GetNextPurchaseArrayPage));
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
