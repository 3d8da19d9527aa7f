package app.observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer (kind 1) that keeps a Boolean state true while the screen is resumed, so that
 * the clip list is read again on each resume.
 */
public final class AdapterObserver implements k4.c_2 {
    public final int kind;
    public final o0.y0_2 state;

    public AdapterObserver(int kind, o0.y0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.state.setValue(Boolean.TRUE);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            this.state.setValue(Boolean.FALSE);
        }
    }
}
