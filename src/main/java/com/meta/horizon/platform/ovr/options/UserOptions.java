/*
 * Builds a native options object for user queries: a list of service providers, a maximum user
 * count and a time window. It is allocated in the constructor, changed through chainable setters
 * and destroyed in finalize.
 */
package com.meta.horizon.platform.ovr.options;

import com.meta.horizon.platform.ovr.enums.ServiceProvider;
import com.meta.horizon.platform.ovr.enums.TimeWindow;

public class UserOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeAddServiceProvider(long handle, int serviceProvider);

  private static native void nativeClearServiceProviders(long handle);

  private static native void nativeSetMaxUsers(long handle, long maxUsers);

  private static native void nativeSetTimeWindow(long handle, int timeWindow);

  public UserOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  public long getHandle() {
    return handle;
  }

  /**
   * Appends one provider per call as its integer value; clearServiceProviders empties the list.
   */
  public UserOptions addServiceProvider(ServiceProvider serviceProvider) {
    nativeAddServiceProvider(handle, serviceProvider.getValue());
    return this;
  }

  public UserOptions clearServiceProviders() {
    nativeClearServiceProviders(handle);
    return this;
  }

  /**
   * The count is passed unchecked, so zero or negative values reach the native side as given.
   */
  public UserOptions setMaxUsers(long maxUsers) {
    nativeSetMaxUsers(handle, maxUsers);
    return this;
  }

  public UserOptions setTimeWindow(TimeWindow timeWindow) {
    nativeSetTimeWindow(handle, timeWindow.getValue());
    return this;
  }
}
