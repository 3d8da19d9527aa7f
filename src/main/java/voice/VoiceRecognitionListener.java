package voice;

import android.util.Log;

import app.capture2.VoiceTrigger;

import org.vosk.android.RecognitionListener;

/**
 * Hands the speech service's results to its VoiceTrigger: final results are reported as heard text,
 * partial ones only match the phrase; an error publishes the stopped state.
 */
public final class VoiceRecognitionListener implements RecognitionListener {
    public final VoiceTrigger trigger;

    public VoiceRecognitionListener(VoiceTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public final void onPartialResult(String hypothesis) {
        VoiceTrigger.handleText(trigger, VoiceTrigger.parseText(trigger, hypothesis), false);
    }

    @Override
    public final void onResult(String hypothesis) {
        VoiceTrigger.handleText(trigger, VoiceTrigger.parseText(trigger, hypothesis), true);
    }

    @Override
    public final void onFinalResult(String hypothesis) {
        onResult(hypothesis);
    }

    @Override
    public final void onError(Exception exception) {
        Log.e("Snapback", "voice trigger stopped", exception);
        trigger.promptAction.a();
    }
}
