// Stand-in for androidx.transition's MultiListener of beginDelayedTransition: plays the transition
// on the scene root's next draw, or cancels it when the root leaves the window.
package transition;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Unlike androidx, onPreDraw captures no values, resumes no earlier transitions and unlists the
 * clone once playTransition returns, not when the transition ends.
 */
public final class SceneTransitionListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Payload transitionClone;
    public FrameLayout sceneRoot;

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        if (!TransitionManager.pendingScenes.remove(sceneRoot)) {
            return true;
        }
        p.f_2 running = TransitionManager.getRunningTransitions();
        ArrayList<Payload> transitions = (ArrayList<Payload>) running.get(sceneRoot);
        if (transitions == null) {
            transitions = new ArrayList<>();
            running.put(sceneRoot, transitions);
        }
        transitions.add(transitionClone);
        transitionClone.playTransition(sceneRoot, false);
        transitions.remove(transitionClone);
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {}

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
        TransitionManager.pendingScenes.remove(sceneRoot);
        transitionClone.cancelRunning(sceneRoot);
    }
}
