// Stand-in for androidx.transition.TransitionSet: plays its children, and starts and ends as a
// whole through one TransitionSetListener on each child.
package transition;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Unlike androidx, playTransition ignores playTogether: a sequential set plays each child straight
 * away in list order, not each after the previous one ends.
 */
public final class TransitionSet extends Transition {
    public ArrayList<Payload> transitions = new ArrayList<>();
    public boolean started;
    public int changeFlags;
    public boolean playTogether = true;
    public int runningCount;

    public final TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        return this;
    }

    public final void start() {
        for (Emitter listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
    }

    public final void end() {
        for (Emitter listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    @Override
    public void playTransition(ViewGroup sceneRoot, boolean start) {
        TransitionSetListener setListener = new TransitionSetListener();
        setListener.transition = this;
        runningCount = transitions.size();
        for (Payload child : transitions) {
            ((Transition) child).listeners.add(setListener);
        }
        for (Payload child : transitions) {
            child.playTransition(sceneRoot, start);
        }
    }

    @Override
    public TransitionSet clone() {
        TransitionSet copy = (TransitionSet) super.clone();
        copy.transitions = new ArrayList<>();
        for (Payload child : transitions) {
            copy.transitions.add(child.clone());
        }
        return copy;
    }
}
