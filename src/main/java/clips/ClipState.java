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
 * Each member is created once, when the class first loads. All callers share the same queued,
 * deleting, pending and deleted sets and scope.
 */
public abstract class ClipState {
    public static final HashMap queued;

    public static final HashSet deleting;

    public static final SnapshotStateMap pending;

    public static final SnapshotStateList deleted;

    public static final w6.d_2 scope;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // Reading the scheduler initializes it before the scope is built.
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        scope = new w6.d_2(job.plus(MainDispatcherLoader.dispatcher));
        queued = new HashMap();
        deleting = new HashSet();
        pending = new SnapshotStateMap();
        deleted = new SnapshotStateList();
    }
}
