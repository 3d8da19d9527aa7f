/*
 * Registers a StateSetterCallback on OnboardingState.stepListeners, feeds it the current
 * OnboardingState.step at once, and returns a CleanupAction built around that same callback.
 * caseIndex picks the variant: 0 builds callback kind 0 with cleanup code 4, and any other value
 * builds kind 1 with cleanup code 8.
 */
package app.actions;

public final class ListenerDisposableEffect implements h6.c_2 {
    /**
     * Only 0 is special here; every other value takes the default branch.
     */
    public final int caseIndex;
    public final o0.y0_2 stepState;
    public final o0.y0_2 showState;

    public ListenerDisposableEffect(o0.y0_2 stepState, o0.y0_2 showState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stepState = stepState;
        this.showState = showState;
    }

    @Override // h6.c_2
    public final Object h(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                o0.y0_2 step = this.stepState;
                o0.y0_2 show = this.showState;
                o0.g0_2 disposableEffectScope = (o0.g0_2) arg;
                i6.i.e("$this$DisposableEffect", disposableEffectScope);
                // The callback is added to the listeners first and then given the current step. A
                // step set before this effect ran still reaches the two UI states.
                StateSetterCallback callback = new StateSetterCallback(step, show, 0);
                OnboardingState.stepListeners.add(callback);
                callback.setState(OnboardingState.step);
                return new app.callbacks.CleanupAction(4, callback);
            }
            default: {
                o0.y0_2 step = this.stepState;
                o0.y0_2 show = this.showState;
                o0.g0_2 disposableEffectScope = (o0.g0_2) arg;
                i6.i.e("$this$DisposableEffect", disposableEffectScope);
                // Uses the same add-then-push order as case 0, with callback kind 1 and cleanup
                // code 8.
                StateSetterCallback callback = new StateSetterCallback(step, show, 1);
                OnboardingState.stepListeners.add(callback);
                callback.setState(OnboardingState.step);
                return new app.callbacks.CleanupAction(8, callback);
            }
        }
    }
}
