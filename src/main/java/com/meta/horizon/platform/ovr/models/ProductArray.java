/*
 * Turns a native product list handle into one page of Product objects and can request the page
 * that follows. The constructor reads the size, each element, the next-page flag and the next URL
 * out of the handle and does not store the handle. getNextPage then builds its request from the
 * stored URL alone.
 */
package com.meta.horizon.platform.ovr.models;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.ArrayList;
import java.util.List;

public class ProductArray {

  private long size;
  private List<Product> elements;
  private boolean hasNextPage;
  private String nextUrl;
  private static final String TAG = "ProductArray";

  private static native long nativeGetSize(long handle);

  private static native long nativeGetElement(long handle, int index);

  private static native boolean nativeHasNextPage(long handle);

  private static native String nativeGetNextUrl(long handle);

  public ProductArray(long handle) {
    this.size = nativeGetSize(handle);
    int sz = (int) this.size; // Cast to int for ArrayList constructor
    elements = new ArrayList<>(sz);
    // Elements are fetched by index from 0 to size minus one, in order, so a size of 0 gives an
    // empty list.
    for (int i = 0; i < sz; i++) {
      this.elements.add(new Product(nativeGetElement(handle, i)));
    }
    this.hasNextPage = nativeHasNextPage(handle);
    this.nextUrl = nativeGetNextUrl(handle);
  }

  public List<Product> getElements() {
    return this.elements;
  }

  /**
   * Returns null with a warning when there is no next page, and null with an error log when Core
   * is not initialized; the page check runs first.
   */
  public Request<ProductArray> getNextPage() {
    if (!hasNextPage()) {
      Log.w(TAG, "ProductArray has no next page");
      return null;
    }
    if (Core.isInitialized()) {
      return new Request<>(
          Core.httpGetWithMessageType(
              getNextUrl(), Message.MessageType.IAP_GetNextProductArrayPage));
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
