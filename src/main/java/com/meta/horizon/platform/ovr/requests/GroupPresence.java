/*
 * Static wrappers for group presence. They set the user's joinable flag, destination, lobby and
 * match sessions and deeplink message, send invites, and open invite, roster, rejoin and error
 * panels. Each request method checks Core.isInitialized first; on failure it logs the core's error
 * and returns null without touching its arguments. Otherwise it passes the arguments to a native
 * call and wraps the returned id in a Request registered for its reply. Methods that take an
 * options object pass options.getHandle() to native. Join intents, leave intents and sent
 * invitations arrive as notifications, whose handlers are stored in Request's shared per-type
 * table.
 */
package com.meta.horizon.platform.ovr.requests;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Error;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.models.ApplicationInviteArray;
import com.meta.horizon.platform.ovr.models.GroupPresenceJoinIntent;
import com.meta.horizon.platform.ovr.models.GroupPresenceLeaveIntent;
import com.meta.horizon.platform.ovr.models.InvitePanelResultInfo;
import com.meta.horizon.platform.ovr.models.LaunchInvitePanelFlowResult;
import com.meta.horizon.platform.ovr.models.RejoinDialogResult;
import com.meta.horizon.platform.ovr.models.SendInvitesResult;
import com.meta.horizon.platform.ovr.models.UserArray;
import com.meta.horizon.platform.ovr.options.GroupPresenceOptions;
import com.meta.horizon.platform.ovr.options.InviteOptions;
import com.meta.horizon.platform.ovr.options.MultiplayerErrorOptions;
import com.meta.horizon.platform.ovr.options.RosterOptions;

/**
 * Holds only static members. The private constructor below prevents instances.
 */
public class GroupPresence {
  private static String TAG = "GroupPresence";

  private GroupPresence() {}

  /**
   * Returns a raw Request, so a success handler receives the payload uncast.
   */
  public static Request clear() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeClear());
  }
  private static native long nativeClear();

  /// Get users who may be invitable via GroupPresence.
  public static Request<UserArray> getInvitableUsers(InviteOptions options) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<UserArray>(nativeGetInvitableUsers(options.getHandle()));
  }
  private static native long nativeGetInvitableUsers(long options);

  public static Request<ApplicationInviteArray> getSentInvites() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<ApplicationInviteArray>(nativeGetSentInvites());
  }
  private static native long nativeGetSentInvites();

  /**
   * The Request resolves with an InvitePanelResultInfo. Invitations sent from the panel are
   * reported separately through setInvitationsSentNotificationCallbacks.
   */
  public static Request<InvitePanelResultInfo> launchInvitePanel(InviteOptions options) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<InvitePanelResultInfo>(nativeLaunchInvitePanel(options.getHandle()));
  }
  private static native long nativeLaunchInvitePanel(long options);

  /// Show an app defined error dialog.
  public static Request launchMultiplayerErrorDialog(MultiplayerErrorOptions multiplayerErrorOptions) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeLaunchMultiplayerErrorDialog(multiplayerErrorOptions.getHandle()));
  }
  private static native long nativeLaunchMultiplayerErrorDialog(long multiplayerErrorOptions);

  /// Launch a rejoin dialog
  public static Request<RejoinDialogResult> launchRejoinDialog(String joinToken, String overrideInviteMessage, String destinationApiName) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<RejoinDialogResult>(nativeLaunchRejoinDialog(joinToken, overrideInviteMessage, destinationApiName));
  }
  private static native long nativeLaunchRejoinDialog(String joinToken, String overrideInviteMessage, String destinationApiName);

  /**
   * Like the other options methods, this dereferences options only after the initialization check
   * passes.
   */
  public static Request launchRosterPanel(RosterOptions options) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeLaunchRosterPanel(options.getHandle()));
  }
  private static native long nativeLaunchRosterPanel(long options);

  /**
   * The invite id array goes to native as given. The reply is a SendInvitesResult delivered
   * through the returned Request.
   */
  public static Request<SendInvitesResult> sendInvites(long[] inviteIDs) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<SendInvitesResult>(nativeSendInvites(inviteIDs));
  }
  private static native long nativeSendInvites(long[] inviteIDs);

  /// Updates the currently logged in user's GroupPresence
  /// with the values specified in the options object.
  public static Request set(GroupPresenceOptions options) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeSet(options.getHandle()));
  }
  private static native long nativeSet(long options);

  /**
   * The override string goes to native unchanged and no Java state is kept.
   */
  public static Request setDeeplinkMessageOverride(String deeplinkMessageOverride) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeSetDeeplinkMessageOverride(deeplinkMessageOverride));
  }
  private static native long nativeSetDeeplinkMessageOverride(String deeplinkMessageOverride);

  /**
   * Only the API name of the destination is passed.
   */
  public static Request setDestination(String destinationApiName) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeSetDestination(destinationApiName));
  }
  private static native long nativeSetDestination(String destinationApiName);

  /// Notification that an invite has been sent to one or more users
  public static void setInvitationsSentNotificationCallbacks(Request.Handler<LaunchInvitePanelFlowResult> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_GroupPresence_InvitationsSent, handleMessage, handleError);
  }

  /// Sets whether or not the currently logged in user can be joined
  /// through GroupPresence.
  public static Request setIsJoinable(boolean isJoinable) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeSetIsJoinable(isJoinable));
  }
  private static native long nativeSetIsJoinable(boolean isJoinable);

  /**
   * Join and leave intents use separate message types and need separate registrations. Each
   * registration replaces the earlier pair for its type.
   */
  public static void setJoinIntentReceivedNotificationCallbacks(Request.Handler<GroupPresenceJoinIntent> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_GroupPresence_JoinIntentReceived, handleMessage, handleError);
  }

  public static void setLeaveIntentReceivedNotificationCallbacks(Request.Handler<GroupPresenceLeaveIntent> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_GroupPresence_LeaveIntentReceived, handleMessage, handleError);
  }

  /**
   * Lobby and match sessions are set by separate requests, each carrying only its own id string.
   */
  public static Request setLobbySession(String lobbySessionId) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeSetLobbySession(lobbySessionId));
  }
  private static native long nativeSetLobbySession(String lobbySessionId);

  /**
   * This follows the same pattern as setLobbySession, with its own native entry point.
   */
  public static Request setMatchSession(String matchSessionId) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request(nativeSetMatchSession(matchSessionId));
  }
  private static native long nativeSetMatchSession(String matchSessionId);

}
