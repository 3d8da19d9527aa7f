// Stand-in for Compose UI's Android window recomposer: a real Recomposer driven from the main
// looper (kotlinx-coroutines-android's Dispatchers.Main, frames posted to a main-thread Handler),
// with snapshot apply notifications sent on the main thread.
package y1

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MainRecomposer {
    private val handler = Handler(Looper.getMainLooper())
    private val clock = object : MonotonicFrameClock {
        // Each frame runs in a plain Handler post timed by System.nanoTime, not in a Choreographer
        // frame callback given the vsync frame time as in Compose UI's Android clock.
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
            suspendCancellableCoroutine { frame ->
                handler.post { if (frame.isActive) frame.resumeWith(runCatching { onFrame(System.nanoTime()) }) }
            }
    }
    private val scope = CoroutineScope(Dispatchers.Main + clock)
    val recomposer = Recomposer(scope.coroutineContext)
    private val applyPosted = AtomicBoolean()
    private val writes = Snapshot.registerGlobalWriteObserver {
        if (applyPosted.compareAndSet(false, true)) {
            handler.post {
                applyPosted.set(false)
                Snapshot.sendApplyNotifications()
            }
        }
    }

    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
    }

    fun close() {
        writes.dispose()
        recomposer.cancel()
        scope.cancel()
    }
}
