/*
 * Synthesizes short sound effects and plays them through Android AudioTrack. tone makes a sine
 * sweep as doubles, join mixes two such arrays at an offset, createTrack converts samples to
 * 16-bit PCM in a static-mode track, and playTrack restarts a track at the shared volume. Seven
 * track fields are filled by passing VoicePromptAction objects with codes 5 to 11 to m.c_2.G.
 * Calling getValue() on a field yields the track to play, as playClick does with the click field.
 * StateEffect writes volume, and every play reads it.
 */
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
     * Starts at 1.0. A value of 0 or below makes playTrack return without touching the track.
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
     * Adds the second buffer into the first, starting at offset. Lengths 100 and 50 at offset 80
     * give 130 samples, with 80–99 summed. A negative offset with a non-empty second buffer throws.
     */
    public static final double[] join(double[] first, double[] second, int offset) {
        // Slots that neither array covers stay 0: lengths 10 and 5 at offset 20 give 25 samples,
        // with 10 to 19 left at zero.
        double[] mixed = new double[Math.max(first.length, second.length + offset)];
        for (int i = 0; i < first.length; i++) {
            mixed[i] = mixed[i] + first[i];
        }
        for (int i = 0; i < second.length; i++) {
            int target = offset + i;
            mixed[target] = mixed[target] + second[i];
        }
        return mixed;
    }

    /* Generates a mono 44.1 kHz sine sweep with a short linear fade-in and an exponential decay. */
    public static final double[] tone(double startFreq, double endFreq, double duration, double amplitude, double decay) {
        double sampleRate = 44100;
        // The count is truncated, so 0.25 s gives 11025 samples. A duration shorter than one
        // sample period gives an empty array.
        int sampleCount = (int) (sampleRate * duration);
        double[] samples = new double[sampleCount];
        // The fade-in lasts 30% of the tone but at most 132.3 samples, which is 3 ms. For 0.25 s
        // that cap applies, while a 100-sample tone ramps over its first 30 samples.
        double attack = Math.min(sampleCount * 0.3d, 132.3d);
        double phase = 0.0d;
        for (int i = 0; i < sampleCount; i++) {
            double index = i;
            double seconds = index / sampleRate;
            // The frequency moves linearly from startFreq toward endFreq by sample position. Phase
            // accumulates 2π·f/44100 per sample, so the sweep stays continuous. endFreq itself is
            // never reached, because index stays below sampleCount.
            phase += (((endFreq - startFreq) * (index / sampleCount)) + startFreq) * 6.283185307179586d / sampleRate;
            // The sine is multiplied by exp(-seconds·decay), then by the ramp index/attack during
            // the fade-in, then by amplitude. A decay of 0 keeps full level after the ramp.
            samples[i] = Math.sin(phase) * (Math.exp((-seconds) * decay) * (index < attack ? index / attack : 1.0d)) * amplitude;
        }
        return samples;
    }

    public static final AudioTrack createTrack(double[] samples) {
        int length = samples.length * 2;
        byte[] pcm = new byte[length];
        int sampleCount = samples.length;
        for (int i = 0; i < sampleCount; i++) {
            // Each sample goes through m.c_2.u with bounds -1 and 1, is scaled by 32767 and is
            // truncated to int.
            int sample = (int) (m.c_2.u(samples[i], -1.0d, 1.0d) * Short.MAX_VALUE);
            int byteIndex = i * 2;
            // The low byte is stored first, then the high byte from an arithmetic shift: 0.5 gives
            // 16383, stored as 0xFF then 0x3F.
            pcm[byteIndex] = (byte) (sample & 255);
            pcm[byteIndex + 1] = (byte) (sample >> 8);
        }
        // Static mode, with a buffer exactly the size of the data, mono 16-bit at the same 44100
        // rate as tone.
        AudioTrack track = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(44100).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()).setBufferSizeInBytes(length).setTransferMode(AudioTrack.MODE_STATIC).build();
        i6.i.d("build(...)", track);
        // The whole buffer is written once, at creation. playTrack later replays it through
        // reloadStaticData and does not write it again.
        track.write(pcm, 0, length);
        return track;
    }

    public static void playTrack(AudioTrack audioTrack) {
        if (volume <= 0.0f) {
            return;
        }
        try {
            // A playing or paused track is stopped first so that play() starts over.
            // reloadStaticData then rewinds the static buffer to its start.
            if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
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
