/*
 * Builds a native options object for an advanced abuse report: suggested users, developer-defined
 * key-value context, object type, report type and video mode. The constructor allocates it, every
 * setter and clear method changes it and returns this for chaining, and finalize frees it once the
 * wrapper is collected. getHandle exposes the raw value for callers to pass on.
 */
package com.meta.horizon.platform.ovr.options;

import com.meta.horizon.platform.ovr.enums.AbuseReportType;
import com.meta.horizon.platform.ovr.enums.AbuseReportVideoMode;

public class AdvancedAbuseReportOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeAddSuggestedUser(long handle, long user);

  private static native void nativeClearDeveloperDefinedContext(long handle);

  private static native void nativeClearSuggestedUsers(long handle);

  private static native void nativeSetDeveloperDefinedContextString(
      long handle, String key, String value);

  private static native void nativeSetObjectType(long handle, String objectType);

  private static native void nativeSetReportType(long handle, int reportType);

  private static native void nativeSetVideoMode(long handle, int videoMode);

  public AdvancedAbuseReportOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  public AdvancedAbuseReportOptions addSuggestedUser(long user) {
    // Each call adds one user ID to the native list; clearSuggestedUsers empties that list.
    nativeAddSuggestedUser(handle, user);
    return this;
  }

  public AdvancedAbuseReportOptions clearDeveloperDefinedContext() {
    nativeClearDeveloperDefinedContext(handle);
    return this;
  }

  public AdvancedAbuseReportOptions clearSuggestedUsers() {
    nativeClearSuggestedUsers(handle);
    return this;
  }

  public long getHandle() {
    return handle;
  }

  public AdvancedAbuseReportOptions setDeveloperDefinedContext(String key, String value) {
    // Writes one string key-value pair of context through the native string setter.
    nativeSetDeveloperDefinedContextString(handle, key, value);
    return this;
  }

  public AdvancedAbuseReportOptions setObjectType(String objectType) {
    nativeSetObjectType(handle, objectType);
    return this;
  }

  public AdvancedAbuseReportOptions setReportType(AbuseReportType reportType) {
    // Enums travel as their integer values, so a null argument throws NullPointerException in
    // Java.
    nativeSetReportType(handle, reportType.getValue());
    return this;
  }

  public AdvancedAbuseReportOptions setVideoMode(AbuseReportVideoMode videoMode) {
    nativeSetVideoMode(handle, videoMode.getValue());
    return this;
  }
}
