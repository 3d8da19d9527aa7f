package transition;

import android.view.ViewGroup;

/**
 * A transition as its listeners and TransitionManager use it.
 */
public interface Payload {
    void removeListener(Emitter listener);

    void endAnimation();

    Payload clone();

    void cancelRunning(ViewGroup sceneRoot);

    void playTransition(ViewGroup sceneRoot, boolean start);
}
