package com.meta.horizon.platform.ovr.models;

/**
 * A user's public profile. Every field is copied from the native handle in the constructor; a
 * field the platform does not give is null.
 */
public class User {
  private final String displayName;
  private final String imageURL;
  private final String smallImageUrl;

  public User(long handle) {
    this.displayName = nativeGetDisplayName(handle);
    this.imageURL = nativeGetImageUrl(handle);
    this.smallImageUrl = nativeGetSmallImageUrl(handle);
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public String getImageURL() {
    return this.imageURL;
  }

  public String getSmallImageUrl() {
    return this.smallImageUrl;
  }

  private static native String nativeGetDisplayName(long handle);

  private static native String nativeGetImageUrl(long handle);

  private static native String nativeGetSmallImageUrl(long handle);
}
