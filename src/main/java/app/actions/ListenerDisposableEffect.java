package app.actions;

/**
 * DisposableEffect body that registers a StateSetterCallback with OnboardingState. The two cases
 * differ only in the callback index and the returned object's index.
 */
public final class ListenerDisposableEffect implements h6.c_2 {
    public final int caseIndex;
    public final o0.y0_2 firstState;
    public final o0.y0_2 secondState;

    public ListenerDisposableEffect(o0.y0_2 firstState, o0.y0_2 secondState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // h6.c_2
    public final Object h(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                o0.y0_2 first = this.firstState;
                o0.y0_2 show = this.secondState;
                o0.g0_2 disposableEffectScope = (o0.g0_2) obj;
                i6.i.e("$this$DisposableEffect", disposableEffectScope);
                // The callback is added to the listeners first and then given currentState. A
                // state set before this effect ran still reaches the two UI states.
                StateSetterCallback callback = new StateSetterCallback(first, show, 0);
                OnboardingState.stepListeners.add(callback);
                callback.setState(OnboardingState.step);
                // The returned object wraps the same callback instance that was added above.
                return new app.callbacks.CleanupAction(4, callback);
            }
            default: {
                o0.y0_2 first = this.firstState;
                o0.y0_2 show = this.secondState;
                o0.g0_2 disposableEffectScope = (o0.g0_2) obj;
                i6.i.e("$this$DisposableEffect", disposableEffectScope);
                StateSetterCallback callback = new StateSetterCallback(first, show, 1);
                OnboardingState.stepListeners.add(callback);
                callback.setState(OnboardingState.step);
                return new app.callbacks.CleanupAction(8, callback);
            }
        }
    }
}
