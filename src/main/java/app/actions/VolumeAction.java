package app.actions;

import app.observers.AdapterObserver;

/**
 * Mode 0 (state, owner constructor) sets the state to true before it forwards the position. Mode 1
 * adds an AdapterObserver to the owner's lifecycle.
 */
public final class VolumeAction implements h6.c_2 {
    public final int mode;
    public final Object owner;
    public final o0.y0_2 state;

    public VolumeAction(androidx.lifecycle.t_2 owner, o0.y0_2 state) {
        this.mode  = 1;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object h(Object arg) {
        if (this.mode == 0) {
            o0.b1_2 positionState = (o0.b1_2) this.owner;
            float position   = (Float) arg;
            // Set before positionState.h, so the flag is already true when the position is applied.
            this.state.setValue(Boolean.TRUE);
            positionState.h(position);
            return u5.l_2.a;
        } else {
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.owner;
            o0.g0_2 disposableEffectScope = (o0.g0_2) arg;
            i6.i.e("$this$DisposableEffect", disposableEffectScope);
            AdapterObserver observer = new AdapterObserver(1, this.state);
            // The observer is added before the returned holder is built, so the holder keeps the
            // instance that was actually registered.
            lifecycleOwner.d().a(observer);
            return new a0.r0_2(lifecycleOwner, 6, observer);
        }
    }

    public VolumeAction(o0.y0_2 state, o0.b1_2 owner) {
        this.mode  = 0;
        this.state = state;
        this.owner = owner;
    }
}
