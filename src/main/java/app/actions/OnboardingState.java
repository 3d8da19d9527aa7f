/*
 * Tracks a guided onboarding as process-wide static state: step holds the current OnboardingStep,
 * and active tells whether the walkthrough is running. advance moves one step along a fixed chain.
 * setStep stores the step, saves active and the step name when prefs is set, and then notifies
 * every registered step listener.
 */
package app.actions;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnboardingState {
    /**
     * While this is null, setStep still updates step and notifies listeners but saves nothing.
     */
    public static volatile SharedPreferences prefs;
    public static final CopyOnWriteArrayList activeListeners = new CopyOnWriteArrayList();
    /**
     * Copy-on-write lists let setStep iterate a snapshot, so a listener that adds or removes
     * listeners during notification does not disturb the loop.
     */
    public static final CopyOnWriteArrayList stepListeners = new CopyOnWriteArrayList();
    public static volatile boolean active = false;
    public static volatile OnboardingStep step = OnboardingStep.DONE;

    /* Moves on only when the given step is the current one; reaching DONE ends the onboarding. */
    public static void advance(OnboardingStep current) {
        OnboardingStep next = current;
        // The step == current check turns a repeated or stale call into a no-op. Calling
        // advance(OPEN_CLIP) twice moves OPEN_CLIP to GO_TO_SETTINGS once, and the second call
        // finds that step has already changed.
        if (active && step == current) {
            // The cases key on ordinal, so WATCH_ARM (1) goes to CLIP_BUTTON and GO_TO_STATUS (10)
            // goes to DONE. WELCOME_PROMPT (0) hits default and is stored again unchanged. DONE
            // also hits default and ends the walkthrough again.
            switch (current.ordinal()) {
                case 1:
                    next = OnboardingStep.CLIP_BUTTON;
                    break;
                case 2:
                    next = OnboardingStep.GO_TO_CLIPS;
                    break;
                case 3:
                    next = OnboardingStep.OPEN_CLIP;
                    break;
                case 4:
                    next = OnboardingStep.GO_TO_SETTINGS;
                    break;
                case 5:
                    next = OnboardingStep.VOICE_SECTION;
                    break;
                case 6:
                    next = OnboardingStep.INSTALL_VOICE;
                    break;
                case 7:
                    next = OnboardingStep.VOICE_TRY_PROMPT;
                    break;
                case 8:
                    next = OnboardingStep.TRY_VOICE_CLIP;
                    break;
                case 9:
                    next = OnboardingStep.GO_TO_STATUS;
                    break;
                case 10:
                    next = OnboardingStep.DONE;
                    break;
                default:
                    break;
            }
            if (next != OnboardingStep.DONE) {
                setStep(next);
            } else {
                // active is cleared before setStep, so the saved active flag is false together
                // with step DONE.
                active = false;
                setStep(OnboardingStep.DONE);
            }
        }
    }

    public static void setStep(OnboardingStep newStep) {
        step = newStep;
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor chained = editor.putBoolean("active", active);
                // Both keys go through one editor and one apply, so active and step are saved
                // together.
                if (chained != null && (chained = chained.putString("step", step.name())) != null) {
                    chained.apply();
                }
            }
        }
        Iterator it = stepListeners.iterator();
        while (it.hasNext()) {
            ((OnboardingStepListener) it.next()).setState(newStep);
        }
    }
}
