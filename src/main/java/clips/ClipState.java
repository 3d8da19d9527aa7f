package clips;

import java.util.HashMap;
import java.util.HashSet;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Each member is created once, when the class first loads. All callers share the same cache, clip
 * set, lock, queue and scope.
 */
public abstract class ClipState {
    public static final HashMap thumbnailCache;

    public static final HashSet activeClips;

    public static final SnapshotStateMap lock;

    public static final SnapshotStateList queue;

    public static final w6.d_2 scope;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // Reading the scheduler initializes it before the scope is built.
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        scope = new w6.d_2(job.plus(MainDispatcherLoader.dispatcher));
        thumbnailCache = new HashMap();
        activeClips = new HashSet();
        lock = new SnapshotStateMap();
        queue = new SnapshotStateList();
    }
}
