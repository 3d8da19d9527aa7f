// Replacement for vosk-android's RecognitionListener (not served by any registry): what
// SpeechService tells its listener, each result as Vosk's JSON.
package org.vosk.android;

public interface RecognitionListener {
    void onPartialResult(String hypothesis);

    void onResult(String hypothesis);

    void onFinalResult(String hypothesis);

    void onError(Exception exception);
}
