package com.meta.horizon.platform.ovr.models;

/**
 * Built from a native handle (a message payload or an array element). The app reads none of its
 * fields, so nothing is read from the handle.
 */
public class AchievementProgress {
  public AchievementProgress(long handle) {
  }
}
