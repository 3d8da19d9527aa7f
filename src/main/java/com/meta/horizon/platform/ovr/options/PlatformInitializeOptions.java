/*
 * Holds Java-side settings for platform initialization: whether a message queue runs, how often,
 * and config flags keyed by integer IDs. It has no native handle; defaults come from the
 * constructor and are read back through getters.
 */
package com.meta.horizon.platform.ovr.options;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PlatformInitializeOptions {
  /**
   * Milliseconds, since the constructor passes it to Duration.ofMillis.
   */
  private static final long DEFAULT_MESSAGE_INTERVAL = 250;

  /**
   * Config options will override a default config int is the enum value The boolean represents
   * whether to enable or disable the flag on initialization
   */
  private Map<Integer, Boolean> configOptionsMap;

  private boolean runMessageQueue;
  private Duration intervalDuration;

  // Defaults
  public PlatformInitializeOptions() {
    this.runMessageQueue = true;
    this.intervalDuration = Duration.ofMillis(DEFAULT_MESSAGE_INTERVAL);
    this.configOptionsMap = new HashMap<>();
  }

  public PlatformInitializeOptions disableMessageQueue() {
    this.runMessageQueue = false;
    return this;
  }

  /**
   * Records the cowatching flag as enabled under its integer key; unlike the other mutators it
   * returns void, so it cannot be chained.
   */
  public void enableCowatching() {
    configOptionsMap.put(ConfigOptionsEnum.EnableCowatching.getValue(), true);
  }

  public PlatformInitializeOptions enableMessageQueue() {
    this.runMessageQueue = true;
    return this;
  }

  /**
   * Returns a read-only view, so later calls to enableCowatching still show through it.
   */
  public Map<Integer, Boolean> getConfigOptions() {
    return Collections.unmodifiableMap(configOptionsMap);
  }

  public Duration getMessageQueueIntervalDuration() {
    return this.intervalDuration;
  }

  public boolean isMessageQueueEnabled() {
    return this.runMessageQueue;
  }

  public PlatformInitializeOptions setMessageQueueIntervalDuration(Duration intervalDuration) {
    this.intervalDuration = intervalDuration;
    return this;
  }

  /**
   * Converts to whole milliseconds first, so 1500 microseconds becomes 1 ms and anything under 1
   * ms becomes zero.
   */
  public PlatformInitializeOptions setMessageQueueIntervalDuration(long interval, TimeUnit unit) {
    return setMessageQueueIntervalDuration(Duration.ofMillis(unit.toMillis(interval)));
  }

  public enum ConfigOptionsEnum {
    DisableFbns(1528819110),
    DisableP2pNetworking(484335070),
    EnableCowatching(2110899310);

    private final int value;

    private ConfigOptionsEnum(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }
}
