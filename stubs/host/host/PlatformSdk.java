// Stand-in for the platform SDK's closed native library (psdk_jni), a sign-in and licence service
// that can't be had here. It is registered for every Robolectric run (META-INF/services in the
// test resources) as shadows of the SDK's native methods, and instruments
// com.meta.horizon.platform.ovr so that its System.loadLibrary does nothing. Like the library it
// keeps a FIFO queue of reply messages and a table of handles. Initialization succeeds; the
// entitlement check always answers with an error, so the user is never entitled; the logged-in
// user request answers with an error unless a test gives a user with setLoggedInUser.
package host;

import android.content.Context;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Error;
import com.meta.horizon.platform.ovr.Message;
import com.meta.horizon.platform.ovr.Message.MessageType;
import com.meta.horizon.platform.ovr.enums.PlatformInitializeResult;
import com.meta.horizon.platform.ovr.models.PlatformInitialize;
import com.meta.horizon.platform.ovr.models.User;
import com.meta.horizon.platform.ovr.requests.Entitlements;
import com.meta.horizon.platform.ovr.requests.Request;
import com.meta.horizon.platform.ovr.requests.Users;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;

public final class PlatformSdk implements ShadowProvider {
    /** A reply message: the handles of its payload and of its error are 0 when it has none. */
    private record Reply(int type, long requestId, long payload, long error) {}

    private record Failure(int code, int httpCode, String message) {}

    private record Profile(String displayName, String imageUrl, String smallImageUrl) {}

    private static final Map<Long, Object> handles = new HashMap<>();
    private static final ArrayDeque<Long> queue = new ArrayDeque<>();
    private static long lastHandle;
    private static Profile loggedInUser;
    /** The value of a PlatformInitializeResult; 0 is Success. */
    private static int initResult;

    /** The user that the logged-in user request answers with from now on. */
    public static synchronized void setLoggedInUser(String displayName, String imageUrl, String smallImageUrl) {
        loggedInUser = new Profile(displayName, imageUrl, smallImageUrl);
    }

    /** The result that initialization answers with from now on. */
    public static synchronized void setInitResult(PlatformInitializeResult result) {
        initResult = result.getValue();
    }

    /** Queues a message of this type with an empty payload, as the platform sends one. */
    public static synchronized void send(MessageType type) {
        request(type, null, null);
    }

    /** Handles and request ids are unique, never 0 and never reused. */
    private static long store(Object value) {
        handles.put(++lastHandle, value);
        return lastHandle;
    }

    /** Queues a reply to a new request and returns the request's id. */
    private static synchronized long request(MessageType type, Object payload, Failure error) {
        long requestId = ++lastHandle;
        long payloadHandle = payload == null ? 0 : store(payload);
        long errorHandle = error == null ? 0 : store(error);
        queue.add(store(new Reply(type.getValue(), requestId, payloadHandle, errorHandle)));
        return requestId;
    }

    private static synchronized <T> T get(long handle, Class<T> type) {
        return type.cast(handles.get(handle));
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[] {"com.meta.horizon.platform.ovr"};
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return List.of(
                new SimpleImmutableEntry<>(Core.class.getName(), CoreNatives.class.getName()),
                new SimpleImmutableEntry<>(Message.class.getName(), MessageNatives.class.getName()),
                new SimpleImmutableEntry<>(Error.class.getName(), ErrorNatives.class.getName()),
                new SimpleImmutableEntry<>(PlatformInitialize.class.getName(), PlatformInitializeNatives.class.getName()),
                new SimpleImmutableEntry<>(User.class.getName(), UserNatives.class.getName()),
                new SimpleImmutableEntry<>(Entitlements.class.getName(), EntitlementsNatives.class.getName()),
                new SimpleImmutableEntry<>(Users.class.getName(), UsersNatives.class.getName()));
    }

    /** Each test starts a new process: the library's state and the SDK's static state go. */
    @Override
    public void reset(ClassTracker classTracker) {
        synchronized (PlatformSdk.class) {
            handles.clear();
            queue.clear();
            loggedInUser = null;
            initResult = 0;
        }
        if (!classTracker.isClassLoaded(Core.class.getName())) {
            return;
        }
        ScheduledExecutorService executor = ReflectionHelpers.getStaticField(Core.class, "executorService");
        if (executor != null) {
            executor.shutdownNow();
            ReflectionHelpers.setStaticField(Core.class, "executorService", null);
        }
        ReflectionHelpers.setStaticField(Core.class, "isPlatformInitialized", false);
        ReflectionHelpers.<Map<?, ?>>getStaticField(Request.class, "requests").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(Request.class, "notificationCallbacks").clear();
    }

    @Implements(Core.class)
    public static class CoreNatives {
        @Implementation
        protected static long nativeAsyncInitialize(String appId, Context context, Map<Integer, Boolean> options) {
            synchronized (PlatformSdk.class) {
                return request(MessageType.Platform_InitializeAndroidAsynchronous, initResult, null);
            }
        }

        @Implementation
        protected static long nativePopMessage() {
            synchronized (PlatformSdk.class) {
                Long message = queue.poll();
                return message == null ? 0 : message;
            }
        }
    }

    @Implements(Message.class)
    public static class MessageNatives {
        @Implementation
        protected static long nativeGetRequestId(long handle) {
            return get(handle, Reply.class).requestId();
        }

        @Implementation
        protected static int nativeGetType(long handle) {
            return get(handle, Reply.class).type();
        }

        @Implementation
        protected static boolean nativeIsError(long handle) {
            return get(handle, Reply.class).error() != 0;
        }

        @Implementation
        protected static long nativeGetError(long handle) {
            return get(handle, Reply.class).error();
        }

        @Implementation
        protected static long nativeGetPlatformInitialize(long handle) {
            return get(handle, Reply.class).payload();
        }

        @Implementation
        protected static long nativeGetUser(long handle) {
            return get(handle, Reply.class).payload();
        }

        /** Frees the message; its payload and error stay, since their wrappers may outlive it. */
        @Implementation
        protected static void nativeFreeMessage(long handle) {
            synchronized (PlatformSdk.class) {
                handles.remove(handle);
            }
        }
    }

    @Implements(Error.class)
    public static class ErrorNatives {
        @Implementation
        protected static int nativeGetCode(long handle) {
            return get(handle, Failure.class).code();
        }

        @Implementation
        protected static int nativeGetHttpCode(long handle) {
            return get(handle, Failure.class).httpCode();
        }

        @Implementation
        protected static String nativeGetMessage(long handle) {
            return get(handle, Failure.class).message();
        }
    }

    @Implements(PlatformInitialize.class)
    public static class PlatformInitializeNatives {
        @Implementation
        protected static int nativeGetResult(long handle) {
            return get(handle, Integer.class);
        }
    }

    @Implements(User.class)
    public static class UserNatives {
        @Implementation
        protected static String nativeGetDisplayName(long handle) {
            return get(handle, Profile.class).displayName();
        }

        @Implementation
        protected static String nativeGetImageUrl(long handle) {
            return get(handle, Profile.class).imageUrl();
        }

        @Implementation
        protected static String nativeGetSmallImageUrl(long handle) {
            return get(handle, Profile.class).smallImageUrl();
        }
    }

    @Implements(Entitlements.class)
    public static class EntitlementsNatives {
        /** The licence check refuses, whatever was set. */
        @Implementation
        protected static long nativeGetIsViewerEntitled() {
            return request(MessageType.Entitlement_GetIsViewerEntitled, null, new Failure(1, 403, "not entitled"));
        }
    }

    @Implements(Users.class)
    public static class UsersNatives {
        @Implementation
        protected static long nativeGetLoggedInUser() {
            synchronized (PlatformSdk.class) {
                if (loggedInUser == null) {
                    return request(MessageType.User_GetLoggedInUser, null, new Failure(1, 401, "no user is logged in"));
                }
                return request(MessageType.User_GetLoggedInUser, loggedInUser, null);
            }
        }
    }
}
