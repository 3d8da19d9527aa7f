package clips;

import java.util.HashMap;
import java.util.HashSet;

import async.AsyncDispatchers;
import async.RootJob;
import async.ScopeFactory;

import dispatch.DispatcherLoader;
import dispatch.ScopeHandle;

import contexts.ContextUtils;

import state.StateQueue;
import state.StateLock;

import scheduling.BackgroundScheduler;

/**
 * Each member is created once, when the class first loads. All callers share the same cache, clip
 * set, lock, queue and scope.
 */
public abstract class ClipState {
    public static final HashMap thumbnailCache;

    public static final HashSet activeClips;

    public static final StateLock lock;

    public static final StateQueue queue;

    public static final ScopeHandle scope;

    static {
        RootJob job = new RootJob(null);
        // Reading the scheduler initializes it before the scope is built.
        BackgroundScheduler scheduler = AsyncDispatchers.scheduler;
        scope = ScopeFactory.create(ContextUtils.combine(job, DispatcherLoader.instance.dispatcher));
        thumbnailCache = new HashMap();
        activeClips = new HashSet();
        lock = new StateLock();
        queue = new StateQueue();
    }
}
