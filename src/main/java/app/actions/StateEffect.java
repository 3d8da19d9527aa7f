/*
 * Bundles listener registrations and state writers behind one h call chosen by variant. Variants 0
 * to 2 register a listener with CaptureStateHolder, OnboardingState or ProfileHolder and return a
 * CleanupAction holding that listener. The remaining variants cast the argument and write it into
 * the captured o0.y0_2 state. Variant 2 creates a variant-3 StateEffect as its listener, and
 * variant 6 also copies its value to AudioPlayer.volume.
 */
package app.actions;

import app.callbacks.CleanupAction;
import app.capture2.CaptureStateHolder;
import clips.ClipInfo;
import account.FovSettings;
import account.ProfileHolder;

public final class StateEffect implements h6.c_2 {
    public final int variant;
    public final o0.y0_2 state;

    public StateEffect(o0.y0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object h(Object arg) {
        switch (this.variant) {
            case 0: {
                i6.i.e("$this$DisposableEffect", (o0.g0_2) arg);
                StateHolder holder = new StateHolder(state);
                CaptureStateHolder.listeners.add(holder);
                // After registering, the current snapshot is pushed to the listeners on the main handler.
                CaptureStateHolder.mainHandler.post(new app.capture2.RenderTask(0));
                // The CleanupAction carries the same holder object that was added. Its code is 7
                // here, and 5 and 6 in the next two branches.
                return new CleanupAction(7, holder);
            }
            case 1: {
                i6.i.e("$this$DisposableEffect", (o0.g0_2) arg);
                SimpleActions callback = new SimpleActions(state, 1);
                // Added to activeListeners, not to stepListeners, so setStep's notifications do
                // not reach it.
                OnboardingState.activeListeners.add(callback);
                return new CleanupAction(5, callback);
            }
            case 2: {
                i6.i.e("$this$DisposableEffect", (o0.g0_2) arg);
                StateEffect listener = new StateEffect(state, 3);
                ProfileHolder.listeners.add(listener);
                // Calls the new listener once with ProfileHolder.profile, so state holds the
                // current profile without waiting for a change.
                listener.h(ProfileHolder.profile);
                return new CleanupAction(6, listener);
            }
            case 3:
                // A null argument is stored as null. An argument of any type other than
                // FovSettings throws.
                state.setValue((FovSettings) arg);
                return u5.l_2.a;
            case 4: {
                Float value = (Float) arg;
                // Unboxing here makes a null argument throw before the state is written.
                value.floatValue();
                state.setValue(value);
                return u5.l_2.a;
            }
            case 5: {
                Float value = (Float) arg;
                value.floatValue();
                state.setValue(value);
                return u5.l_2.a;
            }
            case 6: {
                Float value = (Float) arg;
                float volume = value;
                state.setValue(value);
                // The float passes through m.c_2.v with bounds 0 and 1 before it reaches
                // AudioPlayer.volume, while state keeps the original value. A result of 0 or less
                // makes playTrack do nothing.
                AudioPlayer.volume = m.c_2.v(volume, 0.0f, 1.0f);
                return u5.l_2.a;
            }
            default: {
                // Every variant from 7 upward lands here and expects a ClipInfo.
                ClipInfo clip = (ClipInfo) arg;
                i6.i.e("it", clip);
                state.setValue(clip);
                return u5.l_2.a;
            }
        }
    }
}
