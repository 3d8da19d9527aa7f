/*
 * Works in one of two modes. Mode 0 wraps one transition; when any transition it hears from ends,
 * it calls endAnimation on the wrapped one and detaches. Mode 1 tracks a TransitionSet: only the
 * first start calls start, and each end decrements runningCount, ending the set at zero (a count
 * of 3 ends it on the third end).
 */
package transition;

public final class TransitionSetListener
extends TransitionListener {
    public final int mode;
    /**
     * Mode 1 leaves transition null; the TransitionSet must be assigned before any callback, or
     * reading its fields throws NullPointerException.
     */
    public TransitionSetListener() {
        mode = 1;
    }
    public TransitionSetListener(Payload transition) {
        mode = 0;
        this.transition = transition;
    }
    public Payload transition;
    @Override
    public void onTransitionStart(Payload transition) {
        switch (mode) {
            case 1:{
                TransitionSet set = (TransitionSet) this.transition;
                if (set.started) break;
                set.start();
                set.started = true;
                break;
            }
        }
    }
    @Override
    public final void onTransitionEnd(Payload transition) {
        switch (mode) {
            case 0:{
                this.transition.endAnimation();
                transition.removeListener(this);
                return;
            }
        }
        TransitionSet set = (TransitionSet)this.transition;
        if (--set.runningCount == 0) {
            set.started = false;
            set.end();
        }
        transition.removeListener(this);
    }
}
