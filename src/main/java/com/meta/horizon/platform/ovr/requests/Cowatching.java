/*
 * Static wrappers for cowatching requests and notifications. Each request method checks
 * Core.isInitialized; on failure it logs the core's error and returns null, and otherwise it wraps
 * the id returned by a native call in a Request that waits for its reply. Several methods return a
 * raw Request, so their success payload is untyped. Notification setters skip the init check and
 * store a handler pair in Request's shared table, keyed by a cowatching message type. Those
 * handlers receive messages whose request id is zero or matches no pending request, and they run
 * on the main looper.
 */
package com.meta.horizon.platform.ovr.requests;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Error;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.models.CowatchViewerArray;
import com.meta.horizon.platform.ovr.models.CowatchViewerUpdate;
import com.meta.horizon.platform.ovr.models.CowatchingState;

/**
 * The class holds only static members, and the private constructor blocks instantiation.
 */
public class Cowatching {
  private static String TAG = "Cowatching";

  private Cowatching() {}

  /// Returns the presenter data string.
  public static Request<String> getPresenterData() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<String>(nativeGetPresenterData());
  }
  private static native long nativeGetPresenterData();

  /// Returns the viewer details.
  public static Request<CowatchViewerArray> getViewersData() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<CowatchViewerArray>(nativeGetViewersData());
  }
  private static native long nativeGetViewersData();

  /// Fetches the current inSession value.
  public static Request<CowatchingState> isInSession() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<CowatchingState>(nativeIsInSession());
  }
  private static native long nativeIsInSession();

  /**
   * This returns a raw Request, so any success payload reaches the handler uncast. If no success
   * handler is set, Request logs a warning only when the payload is non-null.
   */
  public static Request joinSession() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeJoinSession());
  }
  private static native long nativeJoinSession();

  public static Request launchInviteDialog() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeLaunchInviteDialog());
  }
  private static native long nativeLaunchInviteDialog();

  /**
   * This follows the same pattern as joinSession. A null return means nothing was sent to native.
   */
  public static Request leaveSession() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeLeaveSession());
  }
  private static native long nativeLeaveSession();

  /**
   * Like the other session actions, the result comes back later through the returned Request's
   * handlers, not from this call.
   */
  public static Request requestToPresent() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeRequestToPresent());
  }
  private static native long nativeRequestToPresent();

  public static Request resignFromPresenting() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeResignFromPresenting());
  }
  private static native long nativeResignFromPresenting();

  /// Notification when the cowatching api is not ready.
  public static void setApiNotReadyNotificationCallbacks(Request.Handler<String> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_Cowatching_ApiNotReady, handleMessage, handleError);
  }

  /// Notification when the cowatching api is ready.
  public static void setApiReadyNotificationCallbacks(Request.Handler<String> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_Cowatching_ApiReady, handleMessage, handleError);
  }

  /**
   * This pairs with isInSession. The query returns the state once, while this handler receives
   * later changes.
   */
  public static void setInSessionChangedNotificationCallbacks(Request.Handler<CowatchingState> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_Cowatching_InSessionChanged, handleMessage, handleError);
  }

  public static void setInitializedNotificationCallbacks(Request.Handler<String> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_Cowatching_Initialized, handleMessage, handleError);
  }

  /**
   * Both strings go to native unchanged. Changes to presenter data are reported through
   * setPresenterDataChangedNotificationCallbacks.
   */
  public static Request setPresenterData(String key, String presenterData) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeSetPresenterData(key, presenterData));
  }
  private static native long nativeSetPresenterData(String key, String presenterData);

  public static void setPresenterDataChangedNotificationCallbacks(Request.Handler<String> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_Cowatching_PresenterDataChanged, handleMessage, handleError);
  }

  /**
   * The started and stopped notifications use separate message types, so each needs its own
   * registration.
   */
  public static void setSessionStartedNotificationCallbacks(Request.Handler<String> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_Cowatching_SessionStarted, handleMessage, handleError);
  }

  public static void setSessionStoppedNotificationCallbacks(Request.Handler<String> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_Cowatching_SessionStopped, handleMessage, handleError);
  }

  /**
   * Viewer data goes to native as given. Updates from other viewers arrive through
   * setViewersDataChangedNotificationCallbacks as CowatchViewerUpdate payloads.
   */
  public static Request setViewerData(String viewerData) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeSetViewerData(viewerData));
  }
  private static native long nativeSetViewerData(String viewerData);

  public static void setViewersDataChangedNotificationCallbacks(Request.Handler<CowatchViewerUpdate> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_Cowatching_ViewersDataChanged, handleMessage, handleError);
  }

}
