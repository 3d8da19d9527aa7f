/*
 * Wraps one native message handle and turns it into Java values. getType reads the native integer
 * code and maps it to a MessageType through fromInt. getPayload switches on that type to pick the
 * native accessor to call and the model class that wraps the long it returns. isError gates
 * getError. The handle is held for the whole life of the object and is passed to nativeFreeMessage
 * only from finalize, so every accessor depends on that handle not yet having been freed.
 */
package com.meta.horizon.platform.ovr;

import android.util.Log;

import com.meta.horizon.platform.ovr.models.AchievementDefinitionArray;
import com.meta.horizon.platform.ovr.models.AchievementProgressArray;
import com.meta.horizon.platform.ovr.models.AchievementUpdate;
import com.meta.horizon.platform.ovr.models.AppDownloadProgressResult;
import com.meta.horizon.platform.ovr.models.AppDownloadResult;
import com.meta.horizon.platform.ovr.models.ApplicationInviteArray;
import com.meta.horizon.platform.ovr.models.ApplicationVersion;
import com.meta.horizon.platform.ovr.models.AssetDetails;
import com.meta.horizon.platform.ovr.models.AssetDetailsArray;
import com.meta.horizon.platform.ovr.models.AssetFileDeleteResult;
import com.meta.horizon.platform.ovr.models.AssetFileDownloadCancelResult;
import com.meta.horizon.platform.ovr.models.AssetFileDownloadResult;
import com.meta.horizon.platform.ovr.models.AssetFileDownloadUpdate;
import com.meta.horizon.platform.ovr.models.AvatarEditorResult;
import com.meta.horizon.platform.ovr.models.BlockedUserArray;
import com.meta.horizon.platform.ovr.models.Challenge;
import com.meta.horizon.platform.ovr.models.ChallengeArray;
import com.meta.horizon.platform.ovr.models.ChallengeEntryArray;
import com.meta.horizon.platform.ovr.models.CowatchViewerArray;
import com.meta.horizon.platform.ovr.models.CowatchViewerUpdate;
import com.meta.horizon.platform.ovr.models.CowatchingState;
import com.meta.horizon.platform.ovr.models.DestinationArray;
import com.meta.horizon.platform.ovr.models.GroupPresenceJoinIntent;
import com.meta.horizon.platform.ovr.models.GroupPresenceLeaveIntent;
import com.meta.horizon.platform.ovr.models.InvitePanelResultInfo;
import com.meta.horizon.platform.ovr.models.LaunchBlockFlowResult;
import com.meta.horizon.platform.ovr.models.LaunchFriendRequestFlowResult;
import com.meta.horizon.platform.ovr.models.LaunchInvitePanelFlowResult;
import com.meta.horizon.platform.ovr.models.LaunchUnblockFlowResult;
import com.meta.horizon.platform.ovr.models.LeaderboardArray;
import com.meta.horizon.platform.ovr.models.LeaderboardEntryArray;
import com.meta.horizon.platform.ovr.models.LeaderboardUpdateStatus;
import com.meta.horizon.platform.ovr.models.LinkedAccountArray;
import com.meta.horizon.platform.ovr.models.LivestreamingStatus;
import com.meta.horizon.platform.ovr.models.MicrophoneAvailabilityState;
import com.meta.horizon.platform.ovr.models.NetSyncConnection;
import com.meta.horizon.platform.ovr.models.NetSyncSessionsChangedNotification;
import com.meta.horizon.platform.ovr.models.OrgScopedID;
import com.meta.horizon.platform.ovr.models.Party;
import com.meta.horizon.platform.ovr.models.PartyUpdateNotification;
import com.meta.horizon.platform.ovr.models.PlatformInitialize;
import com.meta.horizon.platform.ovr.models.ProductArray;
import com.meta.horizon.platform.ovr.models.Purchase;
import com.meta.horizon.platform.ovr.models.PurchaseArray;
import com.meta.horizon.platform.ovr.models.PushNotificationResult;
import com.meta.horizon.platform.ovr.models.RejoinDialogResult;
import com.meta.horizon.platform.ovr.models.SdkAccountArray;
import com.meta.horizon.platform.ovr.models.SendInvitesResult;
import com.meta.horizon.platform.ovr.models.ShareMediaResult;
import com.meta.horizon.platform.ovr.models.SystemVoipState;
import com.meta.horizon.platform.ovr.models.User;
import com.meta.horizon.platform.ovr.models.UserAccountAgeCategory;
import com.meta.horizon.platform.ovr.models.UserArray;
import com.meta.horizon.platform.ovr.models.UserCapabilityArray;
import com.meta.horizon.platform.ovr.models.UserProof;

/**
 * Generic class used internally to wrap responses and notifications.
 */
public class Message {
  /**
   * Opaque native handle passed unchanged as the first argument to every native call. It is final,
   * so a Message refers to the same native message for its whole life. No code here checks it for
   * zero.
   */
  private final long ptr;
  /**
   * Shared by the Log.e call in getPayload and the Log.w call in MessageType.fromInt; the nested
   * enum can read this private static field of its enclosing class.
   */
  private static final String TAG = "Message";

  /**
   * The handle is released only in finalize, so two Message objects built on the same handle would
   * each pass it to nativeFreeMessage. Each handle should therefore be wrapped once.
   */
  public Message(long ptr) {
    this.ptr = ptr;
  }

  /**
   * Runs when the garbage collector finalizes this object, at a time the program does not control.
   * A caller that still needs getType, getPayload or getRequestId must keep a strong reference to
   * the Message until those calls return.
   */
  @Override
  public void finalize() {
    nativeFreeMessage(this.ptr);
  }

  /** Returns null if this message is not an error, otherwise a platform Error object. */
  public Error getError() {
    // isError is checked first so nativeGetError is called only on error messages; for any other
    // message the result is null rather than an Error around a meaningless handle.
    if (!this.isError()) {
      return null;
    }

    // Error here is a class in this package, not java.lang.Error, which has no constructor taking
    // a long. A new wrapper is built on each call.
    return new Error(nativeGetError(this.ptr));
  }

  /** Returns the message-specific underlying structure. */
  public Object getPayload() {
    // The type is read from native code on every getPayload call, and each branch builds a new
    // wrapper, so two calls return two distinct objects over the same native data.
    MessageType type = this.getType();
    // Cases are grouped by payload shape, not by feature. For example, Challenges_GetList,
    // Challenges_GetNextChallenges and Challenges_GetPreviousChallenges all fall through to the
    // same ChallengeArray branch. A caller can cast the payload by type group.
    switch (type) {
      case Achievements_GetAllDefinitions:
      case Achievements_GetNextAchievementDefinitionArrayPage:
      case Achievements_GetDefinitionsByName:
        // Paging types such as Achievements_GetNextAchievementDefinitionArrayPage return the same
        // array class as the first query. Every page of a result can then be handled by the same
        // code.
        return new AchievementDefinitionArray(nativeGetAchievementDefinitionArray(this.ptr));
      case Achievements_GetNextAchievementProgressArrayPage:
      case Achievements_GetProgressByName:
      case Achievements_GetAllProgress:
        return new AchievementProgressArray(nativeGetAchievementProgressArray(this.ptr));
      case Achievements_Unlock:
      case Achievements_AddCount:
      case Achievements_AddFields:
        return new AchievementUpdate(nativeGetAchievementUpdate(this.ptr));
      case Application_GetVersion:
        return new ApplicationVersion(nativeGetApplicationVersion(this.ptr));
      case Avatar_LaunchAvatarEditor:
        return new AvatarEditorResult(nativeGetAvatarEditorResult(this.ptr));
      case Challenges_Create:
      case Challenges_UpdateInfo:
      case Challenges_Get:
      case Challenges_Join:
      case Challenges_Leave:
      case Challenges_DeclineInvite:
        // Create, UpdateInfo, Get, Join, Leave and DeclineInvite all return a single Challenge, so
        // a caller gets the challenge's resulting state back from each of these actions.
        return new Challenge(nativeGetChallenge(this.ptr));
      case Challenges_GetList:
      case Challenges_GetNextChallenges:
      case Challenges_GetPreviousChallenges:
        return new ChallengeArray(nativeGetChallengeArray(this.ptr));
      case Challenges_GetEntries:
      case Challenges_GetEntriesAfterRank:
      case Challenges_GetEntriesByIds:
      case Challenges_GetNextEntries:
      case Challenges_GetPreviousEntries:
        return new ChallengeEntryArray(nativeGetChallengeEntryArray(this.ptr));
      case Notification_GroupPresence_JoinIntentReceived:
        return new GroupPresenceJoinIntent(nativeGetGroupPresenceJoinIntent(this.ptr));
      case Notification_GroupPresence_LeaveIntentReceived:
        return new GroupPresenceLeaveIntent(nativeGetGroupPresenceLeaveIntent(this.ptr));
      case Notification_GroupPresence_InvitationsSent:
        // This notification is wrapped as LaunchInvitePanelFlowResult, not as
        // InvitePanelResultInfo, which is what the GroupPresence_LaunchInvitePanel response below
        // uses.
        return new LaunchInvitePanelFlowResult(nativeGetLaunchInvitePanelFlowResult(this.ptr));
      case User_GetLoggedInUser:
      case User_GetLoggedInUserManagedInfo:
      case User_Get:
        return new User(nativeGetUser(this.ptr));
      case GroupPresence_GetSentInvites:
      case GroupPresence_GetNextApplicationInviteArrayPage:
        return new ApplicationInviteArray(nativeGetApplicationInviteArray(this.ptr));
      case GroupPresence_GetInvitableUsers:
      case User_GetLoggedInUserFriends:
      case User_GetNextUserArrayPage:
        // GroupPresence_GetInvitableUsers shares this branch with the friends list and its paging
        // type, so all three give a UserArray.
        return new UserArray(nativeGetUserArray(this.ptr));
      case Application_StartAppDownload:
      case Application_CancelAppDownload:
      case Application_InstallAppUpdateAndRelaunch:
        return new AppDownloadResult(nativeGetAppDownloadResult(this.ptr));
      case Application_CheckAppDownloadProgress:
        return new AppDownloadProgressResult(nativeGetAppDownloadProgressResult(this.ptr));
      case AssetFile_Download:
      case AssetFile_DownloadByName:
      case AssetFile_DownloadById:
      case LanguagePack_SetCurrent:
        // LanguagePack_SetCurrent gives the same AssetFileDownloadResult as the AssetFile download
        // types, because setting a language pack is answered with a download result.
        return new AssetFileDownloadResult(nativeGetAssetFileDownloadResult(this.ptr));
      case Notification_AssetFile_DownloadUpdate:
        return new AssetFileDownloadUpdate(nativeGetAssetFileDownloadUpdate(this.ptr));
      case AssetFile_DownloadCancel:
      case AssetFile_DownloadCancelByName:
      case AssetFile_DownloadCancelById:
        return new AssetFileDownloadCancelResult(nativeGetAssetFileDownloadCancelResult(this.ptr));
      case AssetFile_Delete:
      case AssetFile_DeleteByName:
      case AssetFile_DeleteById:
        return new AssetFileDeleteResult(nativeGetAssetFileDeleteResult(this.ptr));
      case AssetFile_Status:
      case AssetFile_StatusByName:
      case AssetFile_StatusById:
      case LanguagePack_GetCurrent:
        // LanguagePack_GetCurrent shares this branch with the AssetFile status types and so gives
        // an AssetDetails.
        return new AssetDetails(nativeGetAssetDetails(this.ptr));
      case AssetFile_GetList:
        return new AssetDetailsArray(nativeGetAssetDetailsArray(this.ptr));
      case User_GetLinkedAccounts:
        return new LinkedAccountArray(nativeGetLinkedAccountArray(this.ptr));
      case GroupPresence_SendInvites:
        return new SendInvitesResult(nativeGetSendInvitesResult(this.ptr));
      case GroupPresence_LaunchRejoinDialog:
        return new RejoinDialogResult(nativeGetRejoinDialogResult(this.ptr));
      case GroupPresence_LaunchInvitePanel:
        return new InvitePanelResultInfo(nativeGetInvitePanelResultInfo(this.ptr));
      case Party_GetCurrent:
        return new Party(nativeGetParty(this.ptr));
      case Notification_Party_PartyUpdate:
        return new PartyUpdateNotification(nativeGetPartyUpdateNotification(this.ptr));
      case IAP_GetProductsBySKU:
      case IAP_GetNextProductArrayPage:
        return new ProductArray(nativeGetProductArray(this.ptr));
      case IAP_GetViewerPurchases:
      case IAP_GetViewerPurchasesDurableCache:
      case IAP_GetNextPurchaseArrayPage:
        // The durable-cache variant of GetViewerPurchases and the paging type give the same
        // PurchaseArray as the plain query.
        return new PurchaseArray(nativeGetPurchaseArray(this.ptr));
      case IAP_LaunchCheckoutFlow:
        return new Purchase(nativeGetPurchase(this.ptr));
      case Leaderboard_Get:
      case Leaderboard_GetNextLeaderboardArrayPage:
        return new LeaderboardArray(nativeGetLeaderboardArray(this.ptr));
      case Leaderboard_GetEntries:
      case Leaderboard_GetEntriesAfterRank:
      case Leaderboard_GetEntriesByIds:
      case Leaderboard_GetNextEntries:
      case Leaderboard_GetPreviousEntries:
        return new LeaderboardEntryArray(nativeGetLeaderboardEntryArray(this.ptr));
      case Leaderboard_WriteEntry:
      case Leaderboard_WriteEntryWithSupplementaryMetric:
        // Only the value of getDidUpdate is returned, so the LeaderboardUpdateStatus wrapper is
        // built and then dropped. A caller must not cast the payload of a leaderboard write to
        // LeaderboardUpdateStatus.
        return new LeaderboardUpdateStatus(nativeGetLeaderboardUpdateStatus(this.ptr)).getDidUpdate();
      case Notification_MarkAsRead:
      case RichPresence_Clear:
      case GroupPresence_Clear:
      case GroupPresence_SetIsJoinable:
      case GroupPresence_SetMatchSession:
      case GroupPresence_SetLobbySession:
      case GroupPresence_LaunchMultiplayerErrorDialog:
      case GroupPresence_LaunchRosterPanel:
      case GroupPresence_SetDeeplinkMessageOverride:
      case AbuseReport_ReportRequestHandled:
      case IAP_ConsumePurchase:
      case Cowatching_SetViewerData:
      case Cowatching_SetPresenterData:
      case Cowatching_RequestToPresent:
      case Cowatching_JoinSession:
      case Cowatching_LeaveSession:
      case Cowatching_ResignFromPresenting:
      case Cowatching_LaunchInviteDialog:
      case Entitlement_GetIsViewerEntitled:
      case Challenges_Delete:
      case GroupPresence_SetDestination:
      case GroupPresence_Set:
      case RichPresence_Set:
        // These types carry no payload. The null here is the same value the default branch
        // returns, but nothing is logged. For Entitlement_GetIsViewerEntitled and the other types
        // here, a caller learns the outcome only from isError and getError.
        return null;
      case RichPresence_GetNextDestinationArrayPage:
      case RichPresence_GetDestinations:
        return new DestinationArray(nativeGetDestinationArray(this.ptr));
      case PushNotification_Register:
        return new PushNotificationResult(nativeGetPushNotificationResult(this.ptr));
      case User_LaunchBlockFlow:
        return new LaunchBlockFlowResult(nativeGetLaunchBlockFlowResult(this.ptr));
      case User_LaunchFriendRequestFlow:
        return new LaunchFriendRequestFlowResult(nativeGetLaunchFriendRequestFlowResult(this.ptr));
      case User_LaunchUnblockFlow:
        return new LaunchUnblockFlowResult(nativeGetLaunchUnblockFlowResult(this.ptr));
      case User_GetNextBlockedUserArrayPage:
      case User_GetBlockedUsers:
        return new BlockedUserArray(nativeGetBlockedUserArray(this.ptr));
      case User_GetOrgScopedID:
        return new OrgScopedID(nativeGetOrgScopedID(this.ptr));
      case User_GetUserProof:
        return new UserProof(nativeGetUserProof(this.ptr));
      case Application_LaunchOtherApp:
      case DeviceApplicationIntegrity_GetIntegrityToken:
      case Notification_ApplicationLifecycle_LaunchIntentChanged:
      case User_GetAccessToken:
      case Notification_Vrcamera_GetSurfaceUpdate:
      case Notification_Vrcamera_GetDataChannelMessageUpdate:
      case Notification_AbuseReport_ReportButtonPressed:
      case Notification_Voip_MicrophoneAvailabilityStateUpdate:
      case Cowatching_GetPresenterData:
      case Notification_Cowatching_Initialized:
      case Notification_Cowatching_ApiReady:
      case Notification_Cowatching_ApiNotReady:
      case Notification_Cowatching_PresenterDataChanged:
      case Notification_Cowatching_SessionStarted:
      case Notification_Cowatching_SessionStopped:
        // nativeGetString returns a Java String directly rather than a handle. Wrapping it in new
        // String gives a distinct copy, and that constructor needs a non-null argument. Request
        // responses such as User_GetAccessToken and the integrity token share this branch with
        // several notification types.
        return new String(nativeGetString(this.ptr));
      case User_GetSdkAccounts:
        return new SdkAccountArray(nativeGetSdkAccountArray(this.ptr));
      case UserAgeCategory_Get:
        return new UserAccountAgeCategory(nativeGetUserAccountAgeCategory(this.ptr));
      case User_GetNextUserCapabilityArrayPage:
        return new UserCapabilityArray(nativeGetUserCapabilityArray(this.ptr));
      case Notification_Livestreaming_StatusChange:
        return new LivestreamingStatus(nativeGetLivestreamingStatus(this.ptr));
      case Voip_GetMicrophoneAvailability:
        return new MicrophoneAvailabilityState(nativeGetMicrophoneAvailabilityState(this.ptr));
      case Voip_SetSystemVoipSuppressed:
      case Notification_Voip_SystemVoipState:
        // The response to Voip_SetSystemVoipSuppressed and the SystemVoipState notification give
        // the same class. The result of setting suppression can therefore be handled like a later
        // state update.
        return new SystemVoipState(nativeGetSystemVoipState(this.ptr));
      case Notification_Cowatching_InSessionChanged:
      case Cowatching_IsInSession:
        // Query and change notification share CowatchingState, so polling and event handling read
        // the same object shape.
        return new CowatchingState(nativeGetCowatchingState(this.ptr));
      case Notification_Cowatching_ViewersDataChanged:
        return new CowatchViewerUpdate(nativeGetCowatchViewerUpdate(this.ptr));
      case Cowatching_GetNextCowatchViewerArrayPage:
      case Cowatching_GetViewersData:
        return new CowatchViewerArray(nativeGetCowatchViewerArray(this.ptr));
      case Media_ShareToFacebook:
        return new ShareMediaResult(nativeGetShareMediaResult(this.ptr));
      case Notification_NetSync_ConnectionStatusChanged:
        return new NetSyncConnection(nativeGetNetSyncConnection(this.ptr));
      case Platform_InitializeWithAccessToken:
      case Platform_InitializeStandaloneOculus:
      case Platform_InitializeAndroidAsynchronous:
      case Platform_InitializeWindowsAsynchronous:
        // All four platform initialise variants, whatever the entry path, give a
        // PlatformInitialize.
        return new PlatformInitialize(nativeGetPlatformInitialize(this.ptr));
      case Notification_NetSync_SessionsChanged:
        return new NetSyncSessionsChangedNotification(nativeGetNetSyncSessionsChangedNotification(this.ptr));
      // Reached for Unknown, which fromInt returns for any unrecognised code, and for every
      // MessageType constant not listed above, such as UserAgeCategory_Report. A constant added to
      // the enum without a case here yields a logged error and a null payload.
      default:
        // type is concatenated through the enum's toString, so the log shows the constant name.
        // For a code that fromInt could not match, the log line reads "Unrecognized message type
        // Unknown", and the raw code appears only in the earlier warning from fromInt.
        Log.e(TAG, "Unrecognized message type " + type);
        return null;
    }
  }

  /** Gets the request ID. Request IDs are used to match requests to responses / notifications. */
  public long getRequestId() {
    // Read from native code on each call, with no caching. This value is the key for pairing a
    // response or notification with the request that produced it.
    return nativeGetRequestId(this.ptr);
  }

  /** Gets the message type (corresponding to the request type). */
  public MessageType getType() {
    // fromInt always returns a constant: either the match or Unknown. This method therefore never
    // returns null, and a switch on its result needs no null check.
    return MessageType.fromInt(nativeGetType(this.ptr));
  }

  /** True if this is an error message. */
  public boolean isError() {
    // getError relies on this result to decide whether to call nativeGetError at all.
    return nativeIsError(this.ptr);
  }

  /** Enum used to determine which type of request corresponds to this response / notification. */
  public enum MessageType {
    /**
     * Code 0 maps to Unknown directly through the scan, without a warning. Any unmatched code also
     * ends here, through the fallback at the end of fromInt.
     */
    Unknown(0),
    /**
     * Each value is the integer that nativeGetType reports for that request or notification kind.
     * Values must stay unique: fromInt returns the first constant in declaration order whose value
     * matches, so a duplicate would hide the later constant.
     */
    AbuseReport_ReportRequestHandled(1267661958),
    Achievements_AddCount(65495601),
    Achievements_AddFields(346693929),
    Achievements_GetAllDefinitions(64177549),
    Achievements_GetAllProgress(1335877149),
    Achievements_GetDefinitionsByName(1653670332),
    Achievements_GetNextAchievementDefinitionArrayPage(712888917),
    Achievements_GetNextAchievementProgressArrayPage(792913703),
    Achievements_GetProgressByName(354837425),
    Achievements_Unlock(1497156573),
    /**
     * The three ApplicationLifecycle constants have no case in getPayload, so messages of these
     * types reach its default branch and give null after an error log.
     */
    ApplicationLifecycle_GetRegisteredPIDs(82169698),
    ApplicationLifecycle_GetSessionKey(984570141),
    ApplicationLifecycle_RegisterSessionKey(1303818232),
    Application_CancelAppDownload(2082496734),
    Application_CheckAppDownloadProgress(1429514532),
    Application_GetVersion(1751583246),
    Application_InstallAppUpdateAndRelaunch(343960453),
    Application_LaunchOtherApp(1424151032),
    Application_StartAppDownload(1157365870),
    AssetFile_Delete(1834842246),
    AssetFile_DeleteById(1525206354),
    AssetFile_DeleteByName(1108001231),
    AssetFile_Download(289710021),
    AssetFile_DownloadById(755009938),
    AssetFile_DownloadByName(1664536314),
    AssetFile_DownloadCancel(134927303),
    AssetFile_DownloadCancelById(1365611796),
    AssetFile_DownloadCancelByName(1147858170),
    AssetFile_GetList(1258057588),
    AssetFile_Status(47394656),
    AssetFile_StatusById(1570069816),
    AssetFile_StatusByName(1104140880),
    Avatar_LaunchAvatarEditor(99737939),
    Challenges_Create(1750718017),
    Challenges_DeclineInvite(1452177088),
    Challenges_Delete(642287050),
    Challenges_Get(2002276083),
    Challenges_GetEntries(303739999),
    Challenges_GetEntriesAfterRank(143202943),
    Challenges_GetEntriesByIds(828705244),
    Challenges_GetList(1126581078),
    Challenges_GetNextChallenges(1534894518),
    Challenges_GetNextEntries(2135728326),
    Challenges_GetPreviousChallenges(246678541),
    Challenges_GetPreviousEntries(2026439792),
    Challenges_Join(556040297),
    Challenges_Leave(694228709),
    Challenges_UpdateInfo(292929120),
    Cowatching_GetNextCowatchViewerArrayPage(490748210),
    Cowatching_GetPresenterData(1233536821),
    Cowatching_GetViewersData(1557635663),
    Cowatching_IsInSession(1696286852),
    Cowatching_JoinSession(1669899604),
    Cowatching_LaunchInviteDialog(580072087),
    Cowatching_LeaveSession(1017005773),
    Cowatching_RequestToPresent(2138684586),
    Cowatching_ResignFromPresenting(1263124994),
    Cowatching_SetPresenterData(1830586630),
    Cowatching_SetViewerData(1021044774),
    DeviceApplicationIntegrity_GetIntegrityToken(846310362),
    Entitlement_GetIsViewerEntitled(409688241),
    GroupPresence_Clear(1839897795),
    GroupPresence_GetInvitableUsers(592167921),
    GroupPresence_GetNextApplicationInviteArrayPage(83411186),
    GroupPresence_GetSentInvites(136710833),
    GroupPresence_LaunchInvitePanel(262066079),
    GroupPresence_LaunchMultiplayerErrorDialog(693481252),
    GroupPresence_LaunchRejoinDialog(360121199),
    GroupPresence_LaunchRosterPanel(896698498),
    GroupPresence_SendInvites(231461732),
    GroupPresence_Set(1734302756),
    GroupPresence_SetDeeplinkMessageOverride(1377492749),
    GroupPresence_SetDestination(1281042058),
    GroupPresence_SetIsJoinable(714018901),
    GroupPresence_SetLobbySession(1224693182),
    GroupPresence_SetMatchSession(827098296),
    IAP_ConsumePurchase(532378329),
    IAP_GetNextProductArrayPage(467225263),
    IAP_GetNextPurchaseArrayPage(1196886677),
    IAP_GetProductsBySKU(2124073717),
    IAP_GetViewerPurchases(974095385),
    IAP_GetViewerPurchasesDurableCache(1666817579),
    IAP_LaunchCheckoutFlow(1067126029),
    LanguagePack_GetCurrent(529592533),
    LanguagePack_SetCurrent(1531952096),
    Leaderboard_Get(1792298744),
    Leaderboard_GetEntries(1572030284),
    Leaderboard_GetEntriesAfterRank(406293487),
    Leaderboard_GetEntriesByIds(962624508),
    Leaderboard_GetNextEntries(1310751961),
    Leaderboard_GetNextLeaderboardArrayPage(905344667),
    Leaderboard_GetPreviousEntries(1224858304),
    Leaderboard_WriteEntry(293587198),
    Leaderboard_WriteEntryWithSupplementaryMetric(1925616378),
    /**
     * Answered with a ShareMediaResult in getPayload.
     */
    Media_ShareToFacebook(14912239),
    Notification_MarkAsRead(1903319523),
    Party_GetCurrent(1200830304),
    PushNotification_Register(1715112799),
    RichPresence_Clear(1471632051),
    RichPresence_GetDestinations(1483681044),
    RichPresence_GetNextDestinationArrayPage(1731624773),
    RichPresence_Set(1007973641),
    /**
     * UserAgeCategory_Get gives a UserAccountAgeCategory. UserAgeCategory_Report, next, has no
     * payload case.
     */
    UserAgeCategory_Get(567009472),
    UserAgeCategory_Report(776853718),
    User_Get(1808768583),
    User_GetAccessToken(111696574),
    User_GetBlockedUsers(2099254614),
    User_GetLinkedAccounts(1469314134),
    User_GetLoggedInUser(1131361373),
    User_GetLoggedInUserFriends(1484532365),
    User_GetLoggedInUserManagedInfo(1891252974),
    User_GetNextBlockedUserArrayPage(2083192267),
    User_GetNextUserArrayPage(645723971),
    User_GetNextUserCapabilityArrayPage(587854745),
    User_GetOrgScopedID(418426907),
    User_GetSdkAccounts(1733454467),
    User_GetUserProof(578880643),
    User_LaunchBlockFlow(1876305192),
    User_LaunchFriendRequestFlow(151303576),
    User_LaunchUnblockFlow(346172055),
    Voip_GetMicrophoneAvailability(1951195973),
    Voip_SetSystemVoipSuppressed(1161808298),
    /**
     * Notification constants are ordinary members of the same enum, distinguished only by name and
     * by the branch getPayload gives them. Declaration order affects only how far fromInt scans
     * before finding a match.
     */
    Notification_AbuseReport_ReportButtonPressed(608644972),
    Notification_ApplicationLifecycle_LaunchIntentChanged(78859427),
    Notification_AssetFile_DownloadUpdate(803015885),
    Notification_Cowatching_ApiNotReady(1711880577),
    Notification_Cowatching_ApiReady(160786067),
    Notification_Cowatching_InSessionChanged(234434835),
    Notification_Cowatching_Initialized(1960397043),
    Notification_Cowatching_PresenterDataChanged(1309118190),
    Notification_Cowatching_SessionStarted(1931580316),
    Notification_Cowatching_SessionStopped(1239866362),
    Notification_Cowatching_ViewersDataChanged(1760752127),
    Notification_GroupPresence_InvitationsSent(1738179766),
    Notification_GroupPresence_JoinIntentReceived(2000194038),
    Notification_GroupPresence_LeaveIntentReceived(1194846749),
    Notification_Livestreaming_StatusChange(575101294),
    Notification_NetSync_ConnectionStatusChanged(120882378),
    Notification_NetSync_SessionsChanged(947814198),
    Notification_Party_PartyUpdate(487688882),
    Notification_Voip_MicrophoneAvailabilityStateUpdate(1042336599),
    Notification_Voip_SystemVoipState(1490179237),
    Notification_Vrcamera_GetDataChannelMessageUpdate(1860498236),
    Notification_Vrcamera_GetSurfaceUpdate(938610820),
    /**
     * The last four constants are the platform initialise variants, and getPayload maps each of
     * them to PlatformInitialize.
     */
    Platform_InitializeWithAccessToken(896085803),
    Platform_InitializeStandaloneOculus(1375260172),
    Platform_InitializeAndroidAsynchronous(450037684),
    Platform_InitializeWindowsAsynchronous(1839708815);

    /**
     * The native code for this constant, compared by fromInt and exposed through getValue.
     */
    private final int value;

    MessageType(final int value) {
      this.value = value;
    }

    /**
     * Linear search over values(), which returns a fresh copy of the constant array on each call.
     * The cost therefore grows with the number of constants and is paid on every getType call.
     */
    public static MessageType fromInt(final int value) {
      for (MessageType messageType : values()) {
        // Plain int equality. The native code is taken as a signed int exactly as nativeGetType
        // returned it, with no masking.
        if (messageType.getValue() == value) {
          return messageType;
        }
      }

      // %08X prints the code as eight upper-case hex digits, in two's complement for negatives.
      // For example, 255 is logged as 0x000000FF and -1 as 0xFFFFFFFF.
      Log.w(TAG, "Received unsupported MessageType: " + String.format("0x%08X", value));
      // Returning Unknown instead of throwing lets an unrecognised message still be handled.
      // getPayload then gives null for it.
      return MessageType.Unknown;
    }

    /**
     * The raw native code. fromInt(x.getValue()) gives back x for every constant, as long as the
     * values stay unique.
     */
    public int getValue() {
      return value;
    }
  }

  // Native methods
  private static native void nativeFreeMessage(long handle);

  /**
   * Each nativeGet accessor that returns a long takes this message's handle and returns a handle
   * to the inner structure. getPayload passes that handle straight to the matching model
   * constructor.
   */
  private static native long nativeGetAppDownloadProgressResult(long handle);

  private static native long nativeGetAppDownloadResult(long handle);

  private static native long nativeGetAchievementDefinitionArray(long handle);

  private static native long nativeGetAchievementProgressArray(long handle);

  private static native long nativeGetAchievementUpdate(long handle);

  private static native long nativeGetApplicationInviteArray(long handle);

  private static native long nativeGetApplicationVersion(long handle);

  private static native long nativeGetAssetDetails(long handle);

  private static native long nativeGetAssetDetailsArray(long handle);

  private static native long nativeGetAssetFileDeleteResult(long handle);

  private static native long nativeGetAssetFileDownloadCancelResult(long handle);

  private static native long nativeGetAssetFileDownloadResult(long handle);

  private static native long nativeGetAssetFileDownloadUpdate(long handle);

  private static native long nativeGetChallenge(long handle);

  private static native long nativeGetChallengeArray(long handle);

  private static native long nativeGetChallengeEntryArray(long handle);

  /**
   * Called by getError only after isError returned true, and its result is wrapped in Error.
   */
  private static native long nativeGetError(long handle);

  private static native long nativeGetGroupPresenceJoinIntent(long handle);

  private static native long nativeGetGroupPresenceLeaveIntent(long handle);

  private static native long nativeGetUser(long handle);

  private static native long nativeGetUserArray(long handle);

  /**
   * Returns the raw type code, which getType turns into a MessageType through fromInt.
   */
  private static native int nativeGetType(long handle);

  /**
   * Backs getRequestId, which pairs this message with the request that produced it.
   */
  private static native long nativeGetRequestId(long handle);

  private static native long nativeGetLinkedAccountArray(long handle);

  /**
   * Backs isError, which getError consults before reading an error handle.
   */
  private static native boolean nativeIsError(long handle);

  private static native long nativeGetSendInvitesResult(long handle);

  private static native long nativeGetRejoinDialogResult(long handle);

  private static native long nativeGetInvitePanelResultInfo(long handle);

  private static native long nativeGetLaunchInvitePanelFlowResult(long handle);

  private static native long nativeGetLeaderboardArray(long handle);

  private static native long nativeGetLeaderboardEntryArray(long handle);

  /**
   * Its handle is wrapped in LeaderboardUpdateStatus only so that getDidUpdate can be read from
   * it.
   */
  private static native long nativeGetLeaderboardUpdateStatus(long handle);

  private static native long nativeGetParty(long handle);

  private static native long nativeGetPartyUpdateNotification(long handle);

  private static native long nativeGetProductArray(long handle);

  private static native long nativeGetPurchase(long handle);

  private static native long nativeGetPurchaseArray(long handle);

  private static native long nativeGetLaunchBlockFlowResult(long handle);

  private static native long nativeGetLaunchFriendRequestFlowResult(long handle);

  private static native long nativeGetLaunchUnblockFlowResult(long handle);

  private static native long nativeGetBlockedUserArray(long handle);

  private static native long nativeGetHttpTransferUpdate(long handle);

  /**
   * The only accessor here that returns a Java object rather than a handle. getPayload copies its
   * result with new String for every string-payload type.
   */
  private static native String nativeGetString(long handle);

  private static native long nativeGetPushNotificationResult(long handle);

  private static native long nativeGetOrgScopedID(long handle);

  private static native long nativeGetSdkAccountArray(long handle);

  private static native long nativeGetUserAccountAgeCategory(long handle);

  private static native long nativeGetDestinationArray(long handle);

  private static native long nativeGetUserCapabilityArray(long handle);

  private static native long nativeGetShareMediaResult(long handle);

  private static native long nativeGetLivestreamingStatus(long handle);

  private static native long nativeGetNetSyncConnection(long handle);

  private static native long nativeGetNetSyncSessionsChangedNotification(long handle);

  /**
   * Shared by all four platform initialise message types.
   */
  private static native long nativeGetPlatformInitialize(long handle);

  private static native long nativeGetUserProof(long handle);

  private static native long nativeGetMicrophoneAvailabilityState(long handle);

  /**
   * Serves both the Voip_SetSystemVoipSuppressed response and the system VoIP state notification.
   */
  private static native long nativeGetSystemVoipState(long handle);

  private static native long nativeGetAvatarEditorResult(long handle);

  private static native long nativeGetCowatchViewerUpdate(long handle);

  /**
   * Serves both Cowatching_IsInSession and the in-session change notification.
   */
  private static native long nativeGetCowatchingState(long handle);

  /**
   * Serves both the viewer data query and its paging type; the viewer change notification uses
   * nativeGetCowatchViewerUpdate instead.
   */
  private static native long nativeGetCowatchViewerArray(long handle);
}
