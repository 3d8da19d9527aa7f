// Stand-in for androidx.transition.Transition, the base of TransitionSet, Fade and ChangeBounds:
// keeps its listeners and tells them of each stage. It does not animate: playing a transition
// starts it and ends it at once.
package transition;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class Transition implements Payload, Cloneable {
    public ArrayList<Emitter> listeners = new ArrayList<>();

    @Override
    public void removeListener(Emitter listener) {
        listeners.remove(listener);
    }

    @Override
    public void endAnimation() {
        for (Emitter listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    @Override
    public Transition clone() {
        try {
            Transition copy = (Transition) super.clone();
            copy.listeners = new ArrayList<>(listeners);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void cancelRunning(ViewGroup sceneRoot) {
        for (Emitter listener : new ArrayList<>(listeners)) {
            listener.onTransitionCancel(this);
        }
    }

    @Override
    public void playTransition(ViewGroup sceneRoot, boolean start) {
        for (Emitter listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
        endAnimation();
    }
}
