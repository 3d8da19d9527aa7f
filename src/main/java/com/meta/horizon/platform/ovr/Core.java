/*
 * Starts the native platform library at most once per successful run and then gives access to
 * native handles and queued messages. Every initialize and asyncInitialize overload funnels into a
 * three-argument form. That form loads the JNI library, resolves the app id from the call or from
 * manifest meta-data, and calls native code. It records success in a shared static flag and, if
 * the options enable it, starts one background thread that drains request callbacks at a fixed
 * delay. Once the flag is true, later initialization calls return early without touching native
 * code.
 */
package com.meta.horizon.platform.ovr;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.meta.horizon.platform.ovr.models.PlatformInitialize;
import com.meta.horizon.platform.ovr.options.PlatformInitializeOptions;
import com.meta.horizon.platform.ovr.requests.Request;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Core {
    private static final String APP_ID_ANDROID_MANIFEST_METADATA_KEY = "com.meta.horizon.platform.ovr.OCULUS_APP_ID";
    private static final long DEFAULT_MESSAGE_INTERVAL = 250;
    private static final long INITIAL_DELAY = 100;
    private static final String PSDK_JNI = "psdk_jni";
    public static String PlatformUninitializedError = "This function requires an initialized Oculus Platform. Run Core.[initialize|asyncInitialize] and try again.";
    private static final String TAG = "PlatformSDK";
    /**
     * Assigned only in initializeHandler, which runs only after native initialization has
     * succeeded.
     */
    private static ScheduledExecutorService executorService;
    /**
     * Written only inside methods synchronized on Core.class. Once it is true, commonInit
     * short-circuits every later initialization, so the scheduler is created once; a failed
     * attempt leaves it false and allows a retry.
     */
    private static boolean isPlatformInitialized = false;

    private Core() {
    }

    /**
     * A null app id makes the full overload read the id from the manifest meta-data; the shorter
     * forms also supply a fresh default PlatformInitializeOptions.
     */
    public static synchronized Request<PlatformInitialize> asyncInitialize(Context context) {
        return asyncInitialize(null, context);
    }

    /**
     * Returns true when initialization is already done, so callers can stop early. Otherwise it
     * logs and loads the JNI library, which has to happen before any native method here is called.
     */
    private static boolean commonInit() {
        if (isPlatformInitialized) {
            return true;
        }
        Log.i(TAG, "Initializing Platform SDK");
        System.loadLibrary(PSDK_JNI);
        return false;
    }

    /**
     * Reads the id from the application's meta-data bundle. Any exception, such as an unknown
     * package name or a NullPointerException from a missing meta-data bundle, yields null. A
     * missing key makes Bundle.getString return null, which is logged and then returned.
     */
    private static String getAppIDFromAndroidManifest(Context context) {
        try {
            String appId = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(APP_ID_ANDROID_MANIFEST_METADATA_KEY);
            Log.i(TAG, "Oculus App Id retrieved from Android manifest metadata: " + appId);
            return appId;
        } catch (Exception e) {
            return null;
        }
    }

    public static long getLoggedInUserID() {
        return nativeGetLoggedInUserID();
    }

    public static long httpGetWithMessageType(String url, Message.MessageType messageType) {
        return nativeHTTPGetWithMessageType(url, messageType.getValue());
    }

    public static synchronized boolean initialize(Context context) {
        return initialize(null, context);
    }

    /**
     * Creates a one-thread scheduler that first calls Request.runCallbacks after initialDelay,
     * then waits delay after each run ends before starting the next. With the 100 ms initial delay
     * and a 250 ms interval, runs begin near 100 ms and then about 250 ms after each one finishes.
     */
    private static void initializeHandler(long initialDelay, long delay, TimeUnit timeUnit) {
        executorService = Executors.newScheduledThreadPool(1);
        executorService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Catches every Throwable because an exception escaping a fixed-delay task cancels
                // all of its later runs.
                try {
                    Request.runCallbacks();
                } catch (Throwable throwable) {
                    Log.e(Core.TAG, "Failed to run message queue callbacks!", throwable);
                }
            }
        }, initialDelay, delay, timeUnit);
    }

    public static boolean isInitialized() {
        return isPlatformInitialized;
    }

    private static native long nativeAsyncInitialize(String appId, Context context, Map<Integer, Boolean> configOptions);

    private static native long nativeGetLoggedInUserID();

    private static native long nativeHTTPGetWithMessageType(String url, int messageType);

    private static native boolean nativeInitialize(String appId, Context context, Map<Integer, Boolean> configOptions);

    private static native long nativePopMessage();

    /**
     * Synchronizing on Core.class shares the monitor with the static synchronized initialization
     * methods, so a pop never overlaps initialization. A zero handle gives null instead of a
     * Message.
     */
    public static Message popSDKMessage() {
        synchronized (Core.class) {
            long messageHandle = nativePopMessage();
            if (messageHandle != 0) {
                return new Message(messageHandle);
            }
            Log.v(TAG, "Received 0 for Message ptr, returning null Message object");
            return null;
        }
    }

    public static synchronized Request<PlatformInitialize> asyncInitialize(Context context, PlatformInitializeOptions platformInitializeOptions) {
        return asyncInitialize(null, context, platformInitializeOptions);
    }

    public static synchronized boolean initialize(Context context, PlatformInitializeOptions platformInitializeOptions) {
        return initialize(null, context, platformInitializeOptions);
    }

    public static synchronized Request<PlatformInitialize> asyncInitialize(String appId, Context context) {
        return asyncInitialize(appId, context, new PlatformInitializeOptions());
    }

    public static synchronized boolean initialize(String appId, Context context) {
        return initialize(appId, context, new PlatformInitializeOptions());
    }

    /**
     * Returns null, not a Request, both when the platform is already initialized and when no app
     * id can be found. A nonzero native request id counts as success; on failure the returned
     * Request still wraps id 0.
     */
    public static synchronized Request<PlatformInitialize> asyncInitialize(String appId, Context context, PlatformInitializeOptions platformInitializeOptions) {
        if (commonInit()) {
            Log.e(TAG, "Platform SDK already initialized, returning null Request from #asyncInitialize()");
            return null;
        }
        if (appId == null) {
            appId = getAppIDFromAndroidManifest(context);
            if (appId == null) {
                Log.e(TAG, "com.meta.horizon.platform.ovr.OCULUS_APP_ID not found in Android app manifest when asyncInitialize was called without an appID. Platform failed to initialize.");
                return null;
            }
        }
        long requestId = nativeAsyncInitialize(appId, context, platformInitializeOptions.getConfigOptions());
        isPlatformInitialized = requestId != 0;
        // The callback thread starts only when native initialization succeeded and the options
        // enable the message queue, with the interval converted to milliseconds.
        if (isPlatformInitialized && platformInitializeOptions.isMessageQueueEnabled()) {
            initializeHandler(INITIAL_DELAY, platformInitializeOptions.getMessageQueueIntervalDuration().toMillis(), TimeUnit.MILLISECONDS);
        }
        return new Request<>(requestId);
    }

    /**
     * Synchronous counterpart: it returns true when already initialized and false when no app id
     * is found. Otherwise the native result becomes the shared flag and is also returned.
     */
    public static synchronized boolean initialize(String appId, Context context, PlatformInitializeOptions platformInitializeOptions) {
        if (commonInit()) {
            return true;
        }
        if (appId == null) {
            appId = getAppIDFromAndroidManifest(context);
            if (appId == null) {
                Log.e(TAG, "com.meta.horizon.platform.ovr.OCULUS_APP_ID not found in Android app manifest when initialize was called without an appID. Platform failed to initialize.");
                return false;
            }
        }
        boolean initialized = nativeInitialize(appId, context, platformInitializeOptions.getConfigOptions());
        isPlatformInitialized = initialized;
        if (initialized && platformInitializeOptions.isMessageQueueEnabled()) {
            initializeHandler(INITIAL_DELAY, platformInitializeOptions.getMessageQueueIntervalDuration().toMillis(), TimeUnit.MILLISECONDS);
        }
        return initialized;
    }
}
