package app.actions;

/**
 * The tutorial hints' step listener: each new step goes into the step state, and whether its hint
 * shows into the show state. Kind 0 is the step's hint, shown while the tutorial runs; kind 1 the
 * voice try prompt, shown only at VOICE_TRY_PROMPT.
 */
public final class StateSetterCallback implements OnboardingStepListener {
    public final o0.y0_2 step;
    public final o0.y0_2 show;
    public final int kind;

    public StateSetterCallback(o0.y0_2 step, o0.y0_2 show, int kind) {
        this.step = step;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public void setState(OnboardingStep step) {
        this.step.setValue(step);
        boolean running = OnboardingState.active && step != OnboardingStep.DONE;
        this.show.setValue(running && (this.kind == 0 || step == OnboardingStep.VOICE_TRY_PROMPT));
    }
}
