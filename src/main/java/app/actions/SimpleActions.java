/*
 * One-line state handlers picked by kind, each writing a constant into stateA, some after playing
 * the click. a() forwards to invoke, so both interfaces run the same code.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.snapback.ui.ClipboardScreensKt;

public final class SimpleActions implements Function0, h6.a_2 {
    public final int kind;

    public MutableState stateA;

    public SimpleActions(MutableState state, int kind) {
        this.kind = kind;
        this.stateA = state;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                stateA.setValue(null);
                return Unit.INSTANCE;

            // Ends onboarding: clears active, sets the step to DONE, then writes true into stateA.
            case 1:
                OnboardingState.active = false;
                OnboardingState.setStep(OnboardingStep.DONE);
                stateA.setValue(true);
                return Unit.INSTANCE;

            case 2:
                stateA.setValue(null);
                return Unit.INSTANCE;

            case 3:
                stateA.setValue(false);
                return Unit.INSTANCE;

            case 4:
                stateA.setValue(false);
                return Unit.INSTANCE;

            case 5:
                stateA.setValue(false);
                return Unit.INSTANCE;

            // Kinds 6 and 7 route through ClipboardScreensKt.updateState with true or false; only
            // kind 6 plays the click.
            case 6:
                AudioPlayer.playClick();
                ClipboardScreensKt.updateState(stateA, true);
                return Unit.INSTANCE;

            case 7:
                ClipboardScreensKt.updateState(stateA, false);
                return Unit.INSTANCE;

            case 8:
                AudioPlayer.playClick();
                stateA.setValue(true);
                return Unit.INSTANCE;

            case 9:
                // Kind 9 is the only kind that returns a value instead of Unit. stateA must hold a
                // Number, which is returned boxed as a Float.
                return ((Number) stateA.getValue()).floatValue();

            default:
                // Kind 10 and any other unlisted kind act like kind 8.
                AudioPlayer.playClick();
                stateA.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
