/*
 * No-argument action whose kind selects what a() does. Kind 0 publishes a stopped voice-trigger
 * state, kinds 1 to 3 advance onboarding, and kind 4 does nothing. Kinds 5 and up each build an
 * AudioTrack from one tone or from two tones joined by AudioPlayer.
 */
package app.capture2;

import app.actions.AudioPlayer;
import app.actions.OnboardingState;
import app.actions.OnboardingStep;

public final class VoicePromptAction implements h6.a_2 {
   public final int kind;

   public VoicePromptAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0:
            // Mask 3071 (0xBFF) leaves only bit 0x400 clear. So voiceTriggerState becomes the
            // message, and every other field, including voiceLastHeard, is kept from current.
            CaptureStateHolder.publish(CaptureSnapshot.copy(CaptureStateHolder.current, null, null, null, 0L, 0, null, "stopped, something went wrong", null, 3071));
            return u5.l_2.a;
         case 1:
            OnboardingState.advance(OnboardingStep.VOICE_TRY_PROMPT);
            return u5.l_2.a;
         case 2:
            OnboardingState.advance(OnboardingStep.VOICE_TRY_PROMPT);
            OnboardingState.advance(OnboardingStep.TRY_VOICE_CLIP);
            return u5.l_2.a;
         case 3:
            // active is cleared before advancing to DONE, so it is already false when that advance
            // runs.
            OnboardingState.active = false;
            OnboardingState.advance(OnboardingStep.DONE);
            return u5.l_2.a;
         case 4:
            return u5.l_2.a;
         case 5:
            return AudioPlayer.createTrack(AudioPlayer.tone(1050.0, 620.0, 0.026, 0.09, 90.0));
         case 6:
            return AudioPlayer.createTrack(AudioPlayer.join(AudioPlayer.tone(660.0, 640.0, 0.1, 0.13, 26.0),
               AudioPlayer.tone(990.0, 960.0, 0.13, 0.10400000000000001, 22.0), 2425));
         case 7:
            return AudioPlayer.createTrack(AudioPlayer.tone(300.0, 190.0, 0.16, 0.11, 16.0));
         case 8:
            return AudioPlayer.createTrack(AudioPlayer.tone(520.0, 760.0, 0.045, 0.1, 45.0));
         case 9:
            return AudioPlayer.createTrack(AudioPlayer.tone(760.0, 480.0, 0.045, 0.1, 45.0));
         case 10:
            return AudioPlayer.createTrack(AudioPlayer.join(AudioPlayer.tone(2400.0, 1100.0, 0.014, 0.17, 220.0),
               AudioPlayer.tone(420.0, 340.0, 0.05, 0.0595, 55.0), 264));
         default:
            // Every kind above 10 reaches this tone.
            return AudioPlayer.createTrack(AudioPlayer.tone(200.0, 150.0, 0.075, 0.13, 34.0));
      }
   }
}
