/*
 * Builds a native options object for an abuse report through chained setters: the constructor
 * allocates it, each setter writes into it and returns this, and finalize frees it once the
 * wrapper is collected.
 */
package com.meta.horizon.platform.ovr.options;

import com.meta.horizon.platform.ovr.enums.AbuseReportType;

public class AbuseReportOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeSetPreventPeopleChooser(long handle, boolean prevent);

  private static native void nativeSetReportType(long handle, int reportType);

  public AbuseReportOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  public long getHandle() {
    return handle;
  }

  public AbuseReportOptions setPreventPeopleChooser(boolean prevent) {
    nativeSetPreventPeopleChooser(handle, prevent);
    return this;
  }

  public AbuseReportOptions setReportType(AbuseReportType reportType) {
    // Passes the enum's integer value, so a null type throws NullPointerException before the
    // native call.
    nativeSetReportType(handle, reportType.getValue());
    return this;
  }
}
