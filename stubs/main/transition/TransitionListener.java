// Stand-in for androidx.transition.TransitionListenerAdapter: a listener that ignores every stage
// it does not override.
package transition;

public abstract class TransitionListener implements Emitter {
    @Override
    public void onTransitionStart(Payload transition) {}

    @Override
    public void onTransitionEnd(Payload transition) {}

    @Override
    public void onTransitionCancel(Payload transition) {}

    @Override
    public void onTransitionPause() {}

    @Override
    public void onTransitionResume() {}
}
