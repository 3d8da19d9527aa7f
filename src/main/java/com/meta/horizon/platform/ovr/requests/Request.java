/*
 * Tracks in-flight platform requests and routes SDK messages popped from Core to their handlers.
 * The constructor stores each request in a static map keyed by id. runCallbacks pops messages and
 * passes each to handleMessage, which looks up the id, dispatches the message, and removes the
 * entry in a finally block, so each request fires at most once even if dispatch throws. Messages
 * with id zero or no pending request fall back to notification callbacks keyed by message type,
 * and anything still unmatched is logged. Handlers run through posts to android.os.Handler, on the
 * attaching thread's looper or the main looper.
 */
package com.meta.horizon.platform.ovr.requests;

import android.os.Looper;
import android.util.Log;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Error;
import com.meta.horizon.platform.ovr.Message;

import java.util.HashMap;
import java.util.Map;

public class Request<T> {
  private static final String TAG = "Request";

  private final long requestId;

  /**
   * Pending requests keyed by id. Access is guarded by the Request.class lock, which is taken by
   * the synchronized static methods and the constructor block. Each entry is removed when its
   * reply is dispatched.
   */
  private static Map<Long, Request> requests = new HashMap<Long, Request>();
  /**
   * One Callback per message type. A later registration for the same type replaces the earlier
   * one.
   */
  private static Map<Message.MessageType, Callback> notificationCallbacks = new HashMap<Message.MessageType, Callback>();

  private final Callback<T> callbacks;

  public long getRequestId() {
    return requestId;
  }

  /**
   * Binds to the current thread's looper. For example, a background thread with a looper gets
   * callbacks on that thread, while a plain worker thread gets them on the main thread.
   */
  private static android.os.Handler getCallbackHandler() {
    if (Looper.myLooper() == null) {
      // Threads without a looper get their callbacks on the main thread.
      return new android.os.Handler(Looper.getMainLooper());
    }
    return new android.os.Handler(Looper.myLooper());
  }

  /**
   * The new Callback keeps its default main-looper handlers, so notification handlers always run
   * on the main thread.
   */
  public synchronized static void setNotificationCallback(Message.MessageType type, Handler handler, Handler<Error> errorHandler) {
    Callback callback = new Callback();
    callback.onSuccess = handler;
    callback.onError = errorHandler;

    notificationCallbacks.put(type, callback);
  }

  /**
   * Registration happens at construction. A second Request with the same id replaces the first in
   * the map, so only the newer one receives the reply.
   */
  public Request(long requestId) {
    this.requestId = requestId;
    this.callbacks = new Callback<T>();

    synchronized (Request.class) {
      requests.put(requestId, this);
    }
  }

  /**
   * Each handler can be set once per request, and a second call throws. The looper is captured
   * from the thread calling this method, not from the thread that later runs runCallbacks.
   */
  public Request<T> onError(Handler<Error> onError) {
    if (callbacks.onError != null) {
      throw new RuntimeException("Error callback already set!");
    }
    callbacks.onError = onError;
    callbacks.onErrorCallbackHandler = getCallbackHandler();
    return this;
  }

  public Request<T> onSuccess(Handler<T> onSuccess) {
    if (callbacks.onSuccess != null) {
      throw new RuntimeException("Success callback already set!");
    }
    callbacks.onSuccess = onSuccess;
    callbacks.onSuccessCallbackHandler = getCallbackHandler();
    return this;
  }

  /**
   * This is synchronized on Request.class, so it cannot interleave with registrations or
   * constructors. The handlers themselves are posted and run later, outside the lock.
   */
  public synchronized static void handleMessage(Message msg) {
    // A message should either be a notification or associated with an request.

    long requestId = msg.getRequestId();
    if (requestId != 0) {
      Request request = requests.get(requestId);
      if (request != null) {
        try {
          request.callbacks.handleMessage(msg);
        } finally {
          requests.remove(requestId);
        }
        return;
      }
    }

    Message.MessageType messageType = msg.getType();
    Callback callback = notificationCallbacks.get(messageType);
    if (callback != null) {
      callback.handleMessage(msg);
      return;
    }

    Log.e(TAG, "No request matched the request id (" + requestId +
          ") and messageType (" + messageType +
          ") from popped message!");
  }

  /**
   * Drains the queue completely and stops when popSDKMessage returns null.
   */
  public static void runCallbacks() {
    while (true) {
      Message msg = Core.popSDKMessage();
      if (msg == null)
        return;
      handleMessage(msg);
    }
  }

  /**
   * Handles at most maxFrameMessages messages. For example, with 5 queued and a limit of 3, three
   * are dispatched and two wait for the next call. A limit of zero or less handles none.
   */
  public static void runCallbacks(int maxFrameMessages) {
    for (int i = 0; i < maxFrameMessages; ++i) {
      Message msg = Core.popSDKMessage();
      if (msg == null)
        return;
      handleMessage(msg);
    }
  }

  public interface Handler<T> {
    void handle(T data);
  }
  public static class Callback<T> {
    /**
     * Defaults to the main looper. onSuccess and onError replace these defaults, but notification
     * callbacks keep them.
     */
    private android.os.Handler onSuccessCallbackHandler = new android.os.Handler(Looper.getMainLooper());
    private android.os.Handler onErrorCallbackHandler = new android.os.Handler(Looper.getMainLooper());
    private Handler<T> onSuccess;
    private Handler<Error> onError;

    private void handleMessage(Message msg) {
      if (msg.isError()) {
        if (onError != null) {
          onErrorCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
              // getError is called when the posted runnable runs, on the handler's thread, not
              // during dispatch.
              onError.handle(msg.getError());
            }
          });
        } else {
          Log.e(TAG, "The error callback was not set for request (" + msg.getRequestId() +
                ") corresponding to popped message!");
        }
      } else {
        // The cast is unchecked, and erasure means no type check happens here.
        final T payload = (T) msg.getPayload();
        if (onSuccess != null) {
          onSuccessCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
              onSuccess.handle(payload);
            }
          });
        } else if (payload != null) {
          Log.w(TAG, "The success callback was not set for request (" + msg.getRequestId() +
                ") corresponding to popped message with a non-empty payload!");
        }
      }
    }
  }
}
