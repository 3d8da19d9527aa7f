package com.meta.horizon.platform.ovr.models;

/**
 * Result of a leaderboard write: whether the entry changed. Read once in the constructor.
 */
public class LeaderboardUpdateStatus {
  private final boolean didUpdate;

  public LeaderboardUpdateStatus(long handle) {
    this.didUpdate = nativeGetDidUpdate(handle);
  }

  public boolean getDidUpdate() {
    return this.didUpdate;
  }

  private static native boolean nativeGetDidUpdate(long handle);
}
