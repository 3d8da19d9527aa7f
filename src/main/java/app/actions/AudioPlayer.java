package app.actions;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import app.capture2.VoicePromptAction;

public abstract class AudioPlayer {
    public static final u5.j_2 clickTrack$delegate;
    public static final u5.j_2 sendTrack$delegate;
    public static final u5.j_2 deleteTrack$delegate;
    public static final u5.j_2 openTrack$delegate;
    public static final u5.j_2 errorTrack$delegate;
    public static final u5.j_2 successTrack$delegate;
    public static final u5.j_2 notifyTrack$delegate;
    /**
     * Shared by all tracks; playTrack skips playback entirely while volume is 0 or below.
     */
    public static volatile float volume;

    static {
        volume = 1.0f;
        clickTrack$delegate = m.c_2.G(new VoicePromptAction(5));
        sendTrack$delegate = m.c_2.G(new VoicePromptAction(6));
        deleteTrack$delegate = m.c_2.G(new VoicePromptAction(7));
        openTrack$delegate = m.c_2.G(new VoicePromptAction(8));
        errorTrack$delegate = m.c_2.G(new VoicePromptAction(9));
        successTrack$delegate = m.c_2.G(new VoicePromptAction(10));
        notifyTrack$delegate = m.c_2.G(new VoicePromptAction(11));
    }

    /**
     * Adds the second buffer into the first, starting at offset i. Lengths 100 and 50 at offset 80
     * give 130 samples, with 80–99 summed. A negative i with a non-empty second buffer throws.
     */
    public static final double[] join(double[] dArr, double[] dArr2, int i) {
        double[] dArr3 = new double[Math.max(dArr.length, dArr2.length + i)];
        for (int i2 = 0; i2 < dArr.length; i2++) {
            dArr3[i2] = dArr3[i2] + dArr[i2];
        }
        for (int i3 = 0; i3 < dArr2.length; i3++) {
            int i4 = i + i3;
            dArr3[i4] = dArr3[i4] + dArr2[i3];
        }
        return dArr3;
    }

    /* Generates a mono 44.1 kHz sine sweep with a short linear fade-in and an exponential decay. */
    public static final double[] tone(double startFreq, double endFreq, double duration, double amplitude, double decay) {
        double sampleRate = 44100;
        int sampleCount = (int) (sampleRate * duration);
        double[] dArr = new double[sampleCount];
        // The fade-in lasts 30% of the samples, capped at 132.3 (3 ms at 44.1 kHz). For example,
        // 0.1 s gives 4410 samples with a 132.3-sample ramp.
        double attack = Math.min(sampleCount * 0.3d, 132.3d);
        double phase = 0.0d;
        for (int i = 0; i < sampleCount; i++) {
            double d8 = i;
            double seconds = d8 / sampleRate;
            // Phase accumulates per sample while the frequency moves linearly from startFreq
            // toward endFreq, so the wave stays continuous.
            phase += (((endFreq - startFreq) * (d8 / sampleCount)) + startFreq) * 6.283185307179586d / sampleRate;
            dArr[i] = Math.sin(phase) * (Math.exp((-seconds) * decay) * (d8 < attack ? d8 / attack : 1.0d)) * amplitude;
        }
        return dArr;
    }

    public static final AudioTrack createTrack(double[] dArr) {
        int length = dArr.length * 2;
        byte[] bArr = new byte[length];
        int length2 = dArr.length;
        for (int i = 0; i < length2; i++) {
            // Samples become 16-bit little-endian PCM: 0.5 becomes 16383, stored as byte 0xFF then
            // 0x3F.
            int i2 = (int) (m.c_2.u(dArr[i], -1.0d, 1.0d) * 32767);
            int i3 = i * 2;
            bArr[i3] = (byte) (i2 & 255);
            bArr[i3 + 1] = (byte) (i2 >> 8);
        }
        // Static mode, with a buffer exactly the size of the data, mono 16-bit at the same 44100
        // rate as synthesizeSweep.
        AudioTrack audioTrackBuild = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(13).setContentType(4).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(44100).setChannelMask(4).build()).setBufferSizeInBytes(length).setTransferMode(0).build();
        i6.i.d("build(...)", audioTrackBuild);
        audioTrackBuild.write(bArr, 0, length);
        return audioTrackBuild;
    }

    public static void playTrack(AudioTrack audioTrack) {
        if (volume <= 0.0f) {
            return;
        }
        try {
            // A track that is not stopped is stopped first, and reloadStaticData rewinds it so
            // each call plays from the start. Any Throwable goes to m1.u_2.q and is not rethrown.
            if (audioTrack.getPlayState() != 1) {
                audioTrack.stop();
            }
            audioTrack.reloadStaticData();
            audioTrack.setVolume(volume);
            audioTrack.play();
        } catch (Throwable th) {
            m1.u_2.q(th);
        }
    }

    public static void playClick() {
        playTrack((AudioTrack) clickTrack$delegate.getValue());
    }
}
