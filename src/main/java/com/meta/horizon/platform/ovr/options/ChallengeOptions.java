/*
 * Builds a native options object describing challenges: text fields, a leaderboard name, start and
 * end dates, which time ranges to include, and viewer filter and visibility enums. The constructor
 * allocates the native object, setters write into it and return this for chaining, and finalize
 * destroys it. Dates arrive as LocalDateTime and are converted to whole epoch seconds before being
 * passed down, while enums are passed as their integer values.
 */
package com.meta.horizon.platform.ovr.options;

import com.meta.horizon.platform.ovr.enums.ChallengeViewerFilter;
import com.meta.horizon.platform.ovr.enums.ChallengeVisibility;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class ChallengeOptions {

  private final long handle;

  private static native long nativeCreate();

  private static native void nativeDestroy(long handle);

  private static native void nativeSetDescription(long handle, String description);

  private static native void nativeSetEndDate(long handle, long endDate);

  private static native void nativeSetIncludeActiveChallenges(
      long handle, boolean includeActiveChallenges);

  private static native void nativeSetIncludeFutureChallenges(
      long handle, boolean includeFutureChallenges);

  private static native void nativeSetIncludePastChallenges(
      long handle, boolean includePastChallenges);

  private static native void nativeSetLeaderboardName(long handle, String leaderboardName);

  private static native void nativeSetStartDate(long handle, long startDate);

  private static native void nativeSetTitle(long handle, String title);

  private static native void nativeSetViewerFilter(long handle, int viewerFilter);

  private static native void nativeSetVisibility(long handle, int visibility);

  public ChallengeOptions() {
    handle = nativeCreate();
  }

  @Override
  public void finalize() {
    nativeDestroy(handle);
  }

  public long getHandle() {
    return handle;
  }

  public ChallengeOptions setDescription(String description) {
    nativeSetDescription(handle, description);
    return this;
  }

  public ChallengeOptions setEndDate(LocalDateTime endDate) {
    // The date-time carries no zone, so it is read as UTC whatever the device's default zone;
    // toEpochSecond drops any fraction of a second, so the epoch start plus 1.9 seconds is sent as
    // 1.
    ZoneId zoneId = ZoneId.of("UTC");
    ZonedDateTime zonedDateTime = endDate.atZone(zoneId);
    long epochSecond = zonedDateTime.toEpochSecond();
    nativeSetEndDate(handle, epochSecond);
    return this;
  }

  /**
   * The three include flags are independent booleans, each sent by its own native call.
   */
  public ChallengeOptions setIncludeActiveChallenges(boolean includeActiveChallenges) {
    nativeSetIncludeActiveChallenges(handle, includeActiveChallenges);
    return this;
  }

  public ChallengeOptions setIncludeFutureChallenges(boolean includeFutureChallenges) {
    nativeSetIncludeFutureChallenges(handle, includeFutureChallenges);
    return this;
  }

  public ChallengeOptions setIncludePastChallenges(boolean includePastChallenges) {
    nativeSetIncludePastChallenges(handle, includePastChallenges);
    return this;
  }

  public ChallengeOptions setLeaderboardName(String leaderboardName) {
    nativeSetLeaderboardName(handle, leaderboardName);
    return this;
  }

  public ChallengeOptions setStartDate(LocalDateTime startDate) {
    // Uses the same UTC-to-epoch-seconds conversion as setEndDate; the two dates are set
    // independently with no ordering check in Java.
    ZoneId zoneId = ZoneId.of("UTC");
    ZonedDateTime zonedDateTime = startDate.atZone(zoneId);
    long epochSecond = zonedDateTime.toEpochSecond();
    nativeSetStartDate(handle, epochSecond);
    return this;
  }

  public ChallengeOptions setTitle(String title) {
    nativeSetTitle(handle, title);
    return this;
  }

  public ChallengeOptions setViewerFilter(ChallengeViewerFilter viewerFilter) {
    // A null enum throws NullPointerException from getValue before any native call.
    nativeSetViewerFilter(handle, viewerFilter.getValue());
    return this;
  }

  public ChallengeOptions setVisibility(ChallengeVisibility visibility) {
    nativeSetVisibility(handle, visibility.getValue());
    return this;
  }
}
