package app.actions;

import app.capture2.Ready;
import app.snapback2.ClipPlayerUtils;

/**
 * Marks the INSTALL_VOICE tutorial step complete. This happens only when $langKnownInstalled is
 * true, the target is INSTALL_VOICE, and the engine state is Ready.
 */
public final class InstallVoiceEffect extends a6.i implements h6.e_2 {
    public final boolean $langKnownInstalled;
    public final OnboardingStep $target;
    public final o0.y0_2 $engineState;

    public InstallVoiceEffect(boolean z, OnboardingStep focusTarget, o0.y0_2 mutableState, y5.c_2 continuation) {
        super(2, continuation);
        this.$langKnownInstalled = z;
        this.$target = focusTarget;
        this.$engineState = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Builds a fresh instance through k with the given continuation, then runs its m directly
        // with unit.
        InstallVoiceEffect effect = (InstallVoiceEffect) k((r6.x_2) obj, (y5.c_2) obj2);
        u5.l_2 unit = u5.l_2.a;
        effect.m(unit);
        return unit;
    }

    @Override
    public final y5.c_2 k(Object obj, y5.c_2 continuation) {
        return new InstallVoiceEffect(this.$langKnownInstalled, this.$target, this.$engineState, continuation);
    }

    @Override
    public final Object m(Object obj) {
        // The incoming result goes through throwOnFailure before any tutorial change is made.
        ClipPlayerUtils.throwOnFailure(obj);
        if (this.$langKnownInstalled) {
            OnboardingStep focusTarget = this.$target;
            OnboardingStep installVoice = OnboardingStep.INSTALL_VOICE;
            if (focusTarget == installVoice && this.$engineState.getValue() instanceof Ready) {
                OnboardingState.advance(installVoice);
            }
        }
        return u5.l_2.a;
    }
}
