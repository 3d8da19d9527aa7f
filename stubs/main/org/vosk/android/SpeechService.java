// Replacement for vosk-android's SpeechService (not served by any registry): reads 16-bit mono
// audio from the microphone through AudioRecord at the given rate on its own thread, feeds it to
// the real org.vosk.Recognizer and hands the recognizer's JSON to the listener on the main thread.
package org.vosk.android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.vosk.Recognizer;

/**
 * startListening runs listen on one worker thread, which posts a result or partial result for each
 * read of up to 0.2 seconds of audio. Once stop clears running and joins that thread, it posts a
 * final result. shutdown stops and then releases the recorder, so it must be called last.
 */
public final class SpeechService {
    private final Recognizer recognizer;
    private final AudioRecord recorder;
    private final int bufferSize;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Thread thread;
    private volatile boolean running;

    public SpeechService(Recognizer recognizer, float sampleRate) throws IOException {
        this.recognizer = recognizer;
        bufferSize = Math.round(sampleRate * 0.2f);
        recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, (int) sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            recorder.release();
            throw new IOException("The microphone could not be opened");
        }
    }

    public boolean startListening(RecognitionListener listener) {
        if (thread != null) {
            return false;
        }
        running = true;
        thread = new Thread(() -> listen(listener), "vosk-speech");
        thread.start();
        return true;
    }

    private void listen(RecognitionListener listener) {
        short[] buffer = new short[bufferSize];
        recorder.startRecording();
        while (running) {
            int read = recorder.read(buffer, 0, buffer.length);
            if (read < 0) {
                running = false;
                main.post(() -> listener.onError(new IOException("The microphone stopped with error " + read)));
                break;
            }
            if (recognizer.acceptWaveForm(buffer, read)) {
                String result = recognizer.getResult();
                main.post(() -> listener.onResult(result));
            } else {
                String partial = recognizer.getPartialResult();
                main.post(() -> listener.onPartialResult(partial));
            }
        }
        recorder.stop();
        String last = recognizer.getFinalResult();
        main.post(() -> listener.onFinalResult(last));
    }

    public boolean stop() {
        if (thread == null) {
            return false;
        }
        running = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        thread = null;
        return true;
    }

    public void shutdown() {
        stop();
        recorder.release();
    }
}
