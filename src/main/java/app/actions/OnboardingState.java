package app.actions;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnboardingState {
    /**
     * While prefs is null, steps change only in memory, but listeners are still notified.
     */
    public static volatile SharedPreferences prefs;
    /**
     * Copy-on-write lists let listeners be added or removed while setStep iterates.
     */
    public static final CopyOnWriteArrayList activeListeners = new CopyOnWriteArrayList();
    public static final CopyOnWriteArrayList stepListeners = new CopyOnWriteArrayList();
    public static volatile boolean active = false;
    public static volatile OnboardingStep step = OnboardingStep.DONE;

    /* Moves on only when the given step is the current one; reaching DONE ends the onboarding. */
    public static void advance(OnboardingStep onboardingStep) {
        OnboardingStep onboardingStep2 = onboardingStep;
        if (active && step == onboardingStep) {
            // Ordinals 1–10 each map to the next constant. WELCOME_PROMPT and DONE fall to default
            // and keep their own value, so advancing from WELCOME_PROMPT rewrites the same step
            // and notifies again.
            switch (onboardingStep.ordinal()) {
                case 1:
                    onboardingStep2 = OnboardingStep.CLIP_BUTTON;
                    break;
                case 2:
                    onboardingStep2 = OnboardingStep.GO_TO_CLIPS;
                    break;
                case 3:
                    onboardingStep2 = OnboardingStep.OPEN_CLIP;
                    break;
                case 4:
                    onboardingStep2 = OnboardingStep.GO_TO_SETTINGS;
                    break;
                case 5:
                    onboardingStep2 = OnboardingStep.VOICE_SECTION;
                    break;
                case 6:
                    onboardingStep2 = OnboardingStep.INSTALL_VOICE;
                    break;
                case 7:
                    onboardingStep2 = OnboardingStep.VOICE_TRY_PROMPT;
                    break;
                case 8:
                    onboardingStep2 = OnboardingStep.TRY_VOICE_CLIP;
                    break;
                case 9:
                    onboardingStep2 = OnboardingStep.GO_TO_STATUS;
                    break;
                case 10:
                    onboardingStep2 = OnboardingStep.DONE;
                    break;
                default:
                    break;
            }
            if (onboardingStep2 != OnboardingStep.DONE) {
                setStep(onboardingStep2);
            } else {
                // active is cleared before setStep so the persisted "active" flag is already
                // false.
                active = false;
                setStep(OnboardingStep.DONE);
            }
        }
    }

    public static void setStep(OnboardingStep onboardingStep) {
        step = onboardingStep;
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            if (editorEdit != null) {
                SharedPreferences.Editor editorPutBoolean = editorEdit.putBoolean("active", active);
                // The step is stored by name, so renaming a constant changes what gets saved.
                if (editorPutBoolean != null && (editorPutBoolean = editorPutBoolean.putString("step", step.name())) != null) {
                    editorPutBoolean.apply();
                }
            }
        }
        // Listeners run on the calling thread after apply() has queued the write.
        Iterator it = stepListeners.iterator();
        while (it.hasNext()) {
            ((OnboardingStepListener) it.next()).setState(onboardingStep);
        }
    }
}
