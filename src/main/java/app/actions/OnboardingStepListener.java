package app.actions;

/**
 * Told each new tutorial step by OnboardingState.setStep.
 */
public interface OnboardingStepListener {
    void setState(OnboardingStep step);
}
