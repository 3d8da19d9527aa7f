/*
 * Each call to f builds a fresh copy through k with the given continuation, then runs that copy's
 * m body with unit. k copies the flag and target unchanged, so every run sees the same two values.
 * $engineState is an o0.y0_2 object, and its value is read only when m runs.
 */
package app.actions;

import app.capture2.Ready;
import kotlin.ResultKt;

/**
 * Marks the INSTALL_VOICE tutorial step complete. This happens only when $langKnownInstalled is
 * true, the target is INSTALL_VOICE, and the engine state is Ready.
 */
public final class InstallVoiceEffect extends a6.i implements h6.e_2 {
    public final boolean $langKnownInstalled;
    public final OnboardingStep $target;
    public final o0.y0_2 $engineState;

    public InstallVoiceEffect(boolean langKnownInstalled, OnboardingStep target, o0.y0_2 engineState, y5.c_2 continuation) {
        super(2, continuation);
        this.$langKnownInstalled = langKnownInstalled;
        this.$target = target;
        this.$engineState = engineState;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        InstallVoiceEffect effect = (InstallVoiceEffect) k((r6.x_2) scope, (y5.c_2) completion);
        u5.l_2 unit = u5.l_2.a;
        effect.m(unit);
        return unit;
    }

    @Override
    public final y5.c_2 k(Object scope, y5.c_2 continuation) {
        return new InstallVoiceEffect(this.$langKnownInstalled, this.$target, this.$engineState, continuation);
    }

    @Override
    public final Object m(Object result) {
        // Rethrows when the incoming result is a Kotlin failure value, so the step check never
        // runs on a failed result.
        ResultKt.throwOnFailure(result);
        if (this.$langKnownInstalled) {
            OnboardingStep target = this.$target;
            OnboardingStep installVoice = OnboardingStep.INSTALL_VOICE;
            // getValue() is called here, at run time, so the Ready test uses the engine state
            // current at that moment and not the state when the effect was built.
            if (target == installVoice && this.$engineState.getValue() instanceof Ready) {
                OnboardingState.advance(installVoice);
            }
        }
        return u5.l_2.a;
    }
}
