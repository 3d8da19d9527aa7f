// Stand-in for the headset's hardware video encoder fed through an input Surface, which Robolectric
// lacks: on top of Robolectric's ShadowMediaCodec (whose byte-buffer path serves other codecs as it
// is), createInputSurface gives a Surface that EglDevice's eglSwapBuffers hands frames to. The
// output side then gives the format change, a codec config sample, and one sample a frame at the
// frame's time, a key frame whenever KEY_I_FRAME_INTERVAL seconds have passed since the last.
// A sample is no H.264: a start code, a NAL type (0x67 config, 0x65 key frame, 0x41 other), its
// length and presentation time in microseconds (4 and 8 bytes, big-endian), and zeros up to
// the configured bit rate's share of a frame.
package host;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

@Implements(MediaCodec.class)
public class VideoEncoder extends ShadowMediaCodec {
    private static final Map<Surface, VideoEncoder> encoders = new ConcurrentHashMap<>();
    private static final AtomicInteger unreleased = new AtomicInteger();

    private Surface inputSurface;
    private final LinkedBlockingQueue<MediaCodec.BufferInfo> samples = new LinkedBlockingQueue<>();
    private final ByteBuffer[] dequeued = new ByteBuffer[4];
    private int nextIndex;
    private boolean formatReported;
    private long lastKeyNanos = -1;

    static void reset() {
        encoders.clear();
        unreleased.set(0);
    }

    /** Encoders over an input Surface that are not released yet. */
    public static int live() {
        return encoders.size();
    }

    /** Samples given out or waiting that the app has not released yet. */
    public static int pending() {
        return unreleased.get();
    }

    /** The video samples in a file that holds this encoder's: {presentation time in microseconds, key frame 1 or 0}. */
    public static List<long[]> samples(byte[] file) {
        List<long[]> samples = new ArrayList<>();
        ByteBuffer data = ByteBuffer.wrap(file);
        for (int i = 0; i + 17 <= file.length; ) {
            if (data.getInt(i) == 1 && (file[i + 4] == 0x65 || file[i + 4] == 0x41)) {
                samples.add(new long[] {data.getLong(i + 9), file[i + 4] == 0x65 ? 1 : 0});
                i += data.getInt(i + 5);
            } else {
                i++;
            }
        }
        return samples;
    }

    static void frame(Surface surface, long nanoseconds) {
        VideoEncoder encoder = encoders.get(surface);
        if (encoder != null) {
            encoder.encode(nanoseconds);
        }
    }

    private synchronized void encode(long nanoseconds) {
        MediaFormat format = getInputFormat();
        long intervalNanos = (long) (format.getNumber(MediaFormat.KEY_I_FRAME_INTERVAL, 1).floatValue() * 1e9);
        boolean key = lastKeyNanos < 0 || nanoseconds - lastKeyNanos >= intervalNanos;
        if (key) {
            lastKeyNanos = nanoseconds;
        }
        int size = format.getInteger(MediaFormat.KEY_BIT_RATE) / 8 / format.getInteger(MediaFormat.KEY_FRAME_RATE);
        queue(nanoseconds / 1000, key ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0, size);
    }

    private void queue(long presentationUs, int flags, int size) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, Math.max(size, 17), presentationUs, flags);
        unreleased.incrementAndGet();
        samples.add(info);
    }

    @Implementation
    protected Surface createInputSurface() {
        inputSurface = new Surface();
        encoders.put(inputSurface, this);
        return inputSurface;
    }

    @Override
    @Implementation
    protected void native_start() {
        super.native_start();
        if (inputSurface != null) {
            queue(0, MediaCodec.BUFFER_FLAG_CODEC_CONFIG, 17);
        }
    }

    @Override
    @Implementation
    protected int native_dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        if (inputSurface == null) {
            return super.native_dequeueOutputBuffer(info, timeoutUs);
        }
        if (!formatReported) {
            formatReported = true;
            return super.native_dequeueOutputBuffer(info, 0);
        }
        MediaCodec.BufferInfo sample;
        try {
            sample = timeoutUs < 0 ? samples.take() : samples.poll(timeoutUs, TimeUnit.MICROSECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return MediaCodec.INFO_TRY_AGAIN_LATER;
        }
        if (sample == null) {
            return MediaCodec.INFO_TRY_AGAIN_LATER;
        }
        int nalType = (sample.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0 ? 0x67
                : (sample.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0 ? 0x65 : 0x41;
        ByteBuffer data = ByteBuffer.allocate(sample.size);
        data.putInt(1).put((byte) nalType).putInt(sample.size).putLong(sample.presentationTimeUs).clear();
        int index = nextIndex++ % dequeued.length;
        dequeued[index] = data;
        info.set(0, sample.size, sample.presentationTimeUs, sample.flags);
        return index;
    }

    @Override
    @Implementation
    protected ByteBuffer getBuffer(boolean input, int index) {
        return inputSurface != null && !input ? dequeued[index] : super.getBuffer(input, index);
    }

    @Override
    @Implementation
    protected void releaseOutputBuffer(int index, boolean render) {
        if (inputSurface == null) {
            super.releaseOutputBuffer(index, render);
        } else if (dequeued[index] != null) {
            dequeued[index] = null;
            unreleased.decrementAndGet();
        }
    }

    @Implementation
    protected void native_release() {
        if (inputSurface != null && encoders.remove(inputSurface) != null) {
            unreleased.addAndGet(-samples.size());
            samples.clear();
        }
    }
}
