/*
 * Static request factory for asset files. Each request method checks that the platform core is
 * initialized; if it is not, the method logs the core's uninitialized error and returns null.
 * Otherwise it calls the matching native method and wraps the returned long in a Request. The
 * Request constructor registers that id, so a later Request.runCallbacks sends the reply to the
 * handlers the caller attached with onSuccess and onError. Every operation except the list query
 * comes in three variants: plain id, an ById form, and a filename form. Download progress arrives
 * as a notification rather than a reply.
 */
package com.meta.horizon.platform.ovr.requests;

import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Error;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.models.AssetDetails;
import com.meta.horizon.platform.ovr.models.AssetDetailsArray;
import com.meta.horizon.platform.ovr.models.AssetFileDeleteResult;
import com.meta.horizon.platform.ovr.models.AssetFileDownloadCancelResult;
import com.meta.horizon.platform.ovr.models.AssetFileDownloadResult;
import com.meta.horizon.platform.ovr.models.AssetFileDownloadUpdate;

public class AssetFile {
  /**
   * Log tag used only for the uninitialized-core error below.
   */
  private static String TAG = "AssetFile";

  /**
   * The class holds only static members, and the private constructor prevents instances.
   */
  private AssetFile() {}

  /**
   * Callers must null-check the result, because null means the core was not initialized and no
   * native call was made. Attach handlers before the next Request.runCallbacks, because that call
   * consumes the reply and removes the request from the pending map.
   */
  public static Request<AssetFileDeleteResult> delete(long assetId) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    // The native call returns the request id that the Request constructor stores as its key in the
    // pending map.
    return new Request<AssetFileDeleteResult>(nativeDelete(assetId));
  }
  private static native long nativeDelete(long assetId);

  public static Request<AssetFileDeleteResult> deleteById(long assetId) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetFileDeleteResult>(nativeDeleteById(assetId));
  }
  private static native long nativeDeleteById(long assetId);

  /**
   * The filename goes to native unchanged, and Java applies no validation or normalization to it.
   */
  public static Request<AssetFileDeleteResult> deleteByName(String filename) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetFileDeleteResult>(nativeDeleteByName(filename));
  }
  private static native long nativeDeleteByName(String filename);

  /**
   * Only the final reply comes through this Request; intermediate progress goes to the handlers
   * set by setDownloadUpdateNotificationCallbacks.
   */
  public static Request<AssetFileDownloadResult> download(long assetId) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetFileDownloadResult>(nativeDownload(assetId));
  }
  private static native long nativeDownload(long assetId);

  public static Request<AssetFileDownloadResult> downloadById(long assetId) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetFileDownloadResult>(nativeDownloadById(assetId));
  }
  private static native long nativeDownloadById(long assetId);

  public static Request<AssetFileDownloadResult> downloadByName(String filename) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetFileDownloadResult>(nativeDownloadByName(filename));
  }
  private static native long nativeDownloadByName(String filename);

  /**
   * Cancellation is its own request with its own id, separate from the download request it
   * targets.
   */
  public static Request<AssetFileDownloadCancelResult> downloadCancel(long assetId) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetFileDownloadCancelResult>(nativeDownloadCancel(assetId));
  }
  private static native long nativeDownloadCancel(long assetId);

  public static Request<AssetFileDownloadCancelResult> downloadCancelById(long assetId) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetFileDownloadCancelResult>(nativeDownloadCancelById(assetId));
  }
  private static native long nativeDownloadCancelById(long assetId);

  public static Request<AssetFileDownloadCancelResult> downloadCancelByName(String filename) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetFileDownloadCancelResult>(nativeDownloadCancelByName(filename));
  }
  private static native long nativeDownloadCancelByName(String filename);

  /**
   * Takes no argument, so it is the only query here that is not tied to one asset.
   */
  public static Request<AssetDetailsArray> getList() {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetDetailsArray>(nativeGetList());
  }
  private static native long nativeGetList();

  /**
   * There is no initialization check here, so handlers can be registered before Core starts.
   * Calling it again replaces the previous handler pair for this message type. These handlers run
   * on the main looper.
   */
  public static void setDownloadUpdateNotificationCallbacks(Request.Handler<AssetFileDownloadUpdate> handleMessage, Request.Handler<Error> handleError) {
    Request.setNotificationCallback(Message.MessageType.Notification_AssetFile_DownloadUpdate, handleMessage, handleError);
  }

  // Get the status of an asset
  public static Request<AssetDetails> status(long assetId) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetDetails>(nativeStatus(assetId));
  }
  private static native long nativeStatus(long assetId);

  // Get the status of an asset
  public static Request<AssetDetails> statusById(long assetId) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetDetails>(nativeStatusById(assetId));
  }
  private static native long nativeStatusById(long assetId);

  // Get the status of an asset
  public static Request<AssetDetails> statusByName(String filename) {
    if (!Core.isInitialized()) {
      Log.e(TAG, Core.PlatformUninitializedError);
      return null;
    }
    return new Request<AssetDetails>(nativeStatusByName(filename));
  }
  private static native long nativeStatusByName(String filename);

}
