package app.actions;

import app.callbacks.CleanupAction;
import app.capture2.CaptureStateHolder;
import clips.ClipInfo;
import account.FovSettings;
import account.ProfileHolder;

/**
 * Variants 0–2 register a listener inside a DisposableEffect and return a CleanupAction around it.
 * The other variants write their argument into state.
 */
public final class StateEffect implements h6.c_2 {
    public final int variant;
    public final o0.y0_2 state;

    public StateEffect(o0.y0_2 mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.variant;
        o0.y0_2 mutableState = this.state;
        switch (i) {
            case 0: {
                i6.i.e("$this$DisposableEffect", (o0.g0_2) obj);
                StateHolder holder = new StateHolder(mutableState);
                CaptureStateHolder.listeners.add(holder);
                // After registering, RenderTask(0) is posted to CaptureStateHolder.mainHandler, so the
                // holder gets the current snapshot.
                CaptureStateHolder.mainHandler.post(new app.capture2.RenderTask(0));
                return new CleanupAction(7, holder);
            }
            case 1: {
                i6.i.e("$this$DisposableEffect", (o0.g0_2) obj);
                SimpleActions callback = new SimpleActions(mutableState, 1);
                OnboardingState.activeListeners.add(callback);
                return new CleanupAction(5, callback);
            }
            case 2: {
                i6.i.e("$this$DisposableEffect", (o0.g0_2) obj);
                StateEffect listener = new StateEffect(mutableState, 3);
                ProfileHolder.listeners.add(listener);
                // Calls the new listener once with ProfileHolder.profile, so state holds the
                // current profile without waiting for a change.
                listener.h(ProfileHolder.profile);
                return new CleanupAction(6, listener);
            }
            case 3:
                mutableState.setValue((FovSettings) obj);
                return u5.l_2.a;
            case 4: {
                // floatValue() unboxes, so a null argument throws NullPointerException before
                // state is set.
                Float value = (Float) obj;
                value.floatValue();
                mutableState.setValue(value);
                return u5.l_2.a;
            }
            case 5: {
                Float value = (Float) obj;
                value.floatValue();
                mutableState.setValue(value);
                return u5.l_2.a;
            }
            case 6: {
                Float value = (Float) obj;
                float fFloatValue = value;
                mutableState.setValue(value);
                float previousVolume = AudioPlayer.volume;
                // state receives the raw value, while AudioPlayer.volume gets it passed through
                // m.c_2.v with bounds 0 and 1.
                AudioPlayer.volume = m.c_2.v(fFloatValue, 0.0f, 1.0f);
                return u5.l_2.a;
            }
            default: {
                ClipInfo clipInfo = (ClipInfo) obj;
                i6.i.e("it", clipInfo);
                mutableState.setValue(clipInfo);
                return u5.l_2.a;
            }
        }
    }
}
