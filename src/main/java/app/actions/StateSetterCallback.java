package app.actions;

/** The tutorial overlay's step listener. */
public final class StateSetterCallback implements OnboardingStepListener {
    // filled by issue 13
    public StateSetterCallback(o0.y0_2 step, o0.y0_2 show, int kind) {}

    @Override
    public void setState(OnboardingStep step) {}
}
