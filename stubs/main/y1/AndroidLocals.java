// Stand-in for Compose UI's LocalContext and LocalLifecycleOwner, which ComposeView provides: its
// Context, and a lifecycle owner that tells its observers of the activity's resume and pause.
package y1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.List;

public final class AndroidLocals {
    public static final o0.j2_2 LocalContext = new o0.j2_2(CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }));
    public static final o0.j2_2 LocalLifecycleOwner = new o0.j2_2(CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }));

    private AndroidLocals() {}

    /** The lifecycle of an activity: observers (LifecycleEventObservers) hear ON_RESUME and ON_PAUSE. */
    static final class ActivityLifecycle implements androidx.lifecycle.t_2, androidx.lifecycle.t_2.Observers,
            Application.ActivityLifecycleCallbacks {
        private final List<Object> observers = new ArrayList<>();

        ActivityLifecycle(Activity activity) {
            activity.registerActivityLifecycleCallbacks(this);
        }

        @Override
        public Observers d() {
            return this;
        }

        @Override
        public void a(Object observer) {
            // A newly added observer hears nothing until the next resume or pause, unlike
            // androidx's LifecycleRegistry, which brings it up to the current state at once.
            observers.add(observer);
        }

        @Override
        public void f(Object observer) {
            observers.remove(observer);
        }

        private void tell(Lifecycle.Event event) {
            for (Object observer : new ArrayList<>(observers)) {
                // Observers get a null source and only these two events, where a real Lifecycle
                // passes its owner and also sends create, start, stop and destroy.
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(null, event);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            tell(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            tell(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
