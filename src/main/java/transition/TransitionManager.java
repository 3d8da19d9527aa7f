/*
 * Starts a delayed transition on a FrameLayout root, falling back to a set made of Fade(2),
 * ChangeBounds and Fade(1). beginDelayedTransition records the root in pendingScenes and clones
 * the transition. It then cancels what getRunningTransitions holds for the root, plays the clone,
 * and registers a SceneTransitionListener that carries the clone and the root for attach-state and
 * pre-draw callbacks. The container of running transitions is per thread and held only weakly.
 */
package transition;

import android.widget.FrameLayout;

import com.snapbackvr.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {
    public static final TransitionSet DEFAULT_TRANSITION;
    public static final ThreadLocal<WeakReference<p.f_2>> runningTransitions;
    public static final ArrayList<FrameLayout> pendingScenes;

    static {
        TransitionSet defaultTransition = new TransitionSet();
        defaultTransition.transitions = new ArrayList<>();
        defaultTransition.started = false;
        defaultTransition.changeFlags = 0;
        defaultTransition.playTogether = false;
        defaultTransition.addTransition(new Fade(2));
        defaultTransition.addTransition(new ChangeBounds());
        defaultTransition.addTransition(new Fade(1));
        DEFAULT_TRANSITION = defaultTransition;
        runningTransitions = new ThreadLocal<>();
        pendingScenes = new ArrayList<>();
    }

    private static void sceneChangeSetup(FrameLayout sceneRoot, Payload transition) {
        // Cancel transitions already running on this scene root
        ArrayList<Payload> runningTransitions = (ArrayList<Payload>) getRunningTransitions().get(sceneRoot);

        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Payload runningTransition : runningTransitions) {
                runningTransition.cancelRunning(sceneRoot);
            }
        }

        transition.playTransition(sceneRoot, true);

        // No scene may be set on the root at this point
        if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
            throw new ClassCastException();
        }

        // Clear the current scene
        sceneRoot.setTag(R.id.transition_current_scene, null);
    }

    /**
     * Returns this thread's cached p.f_2. If none is stored yet or GC has cleared the weak
     * reference, a new p.f_2(0) is created and cached, so two calls may return different objects.
     */
    public static p.f_2 getRunningTransitions() {
        WeakReference<p.f_2> reference = TransitionManager.runningTransitions.get();

        if (reference != null) {
            p.f_2 transitions = reference.get();
            if (transitions != null) {
                return transitions;
            }
        }
        p.f_2 transitions = new p.f_2(0);
        TransitionManager.runningTransitions.set(new WeakReference<>(transitions));
        return transitions;
    }


    /**
     * Does nothing for a root already in pendingScenes or one not yet laid out, so a repeated call
     * adds no second listener. A null transition falls back to DEFAULT_TRANSITION, and the clone,
     * not the shared object, is what gets played and handed to the listener.
     */
    public static void beginDelayedTransition(final FrameLayout sceneRoot, Payload transition) {
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);
            if (transition == null) {
                transition = DEFAULT_TRANSITION;
            }
            final Payload transitionClone = transition.clone();
            sceneChangeSetup(sceneRoot, transitionClone);
            SceneTransitionListener listener = new SceneTransitionListener();
            listener.transitionClone = transitionClone;
            listener.sceneRoot = sceneRoot;

            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }
}
