/*
 * Process-wide holder of the latest CaptureSnapshot. publish stores it in a volatile field, then
 * posts a RenderTask to the main looper, so the task runs after the new value is visible.
 */
package app.capture2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CaptureStateHolder {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
   public static volatile CaptureSnapshot current;

   static {
      current = new CaptureSnapshot(null, 0, 0, 0, null, null, 4095);
   }

   public static void publish(CaptureSnapshot snapshot) {
      current = snapshot;
      mainHandler.post(new RenderTask(0));
   }

   public static void setStatus(CaptureStatus status, String detail) {
      // Mask 4088 replaces only status and detail, resets detailKind to NONE, and keeps every
      // other field of current.
      publish(CaptureSnapshot.copy(current, status, detail, SaveState.NONE, 0L, 0, null, null, null, 4088));
   }
}
