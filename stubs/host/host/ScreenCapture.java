// Stand-in for the headset's screen capture, which Robolectric lacks: MediaProjection (granted by
// the consent that grant() gives, as the system dialog does; stop() tells the callbacks onStop),
// its VirtualDisplay and the SurfaceTexture behind the Surface the display draws into. The display
// shows nothing: each frame only queues its timestamp on that SurfaceTexture and calls its frame
// listener, as the compositor does; timestamps advance at the refresh rate. In real time (the
// runner) a display sends its frames as they fall due; a test pushes them with pushFrames, faster
// than real time. Game audio capture over a projection is granted: the audio policy that
// AudioPlaybackCaptureConfiguration sets up registers, and Robolectric's AudioRecord gives the game's
// sound as it plays: silence, unless a test gives another sound with playSound.
package host;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.AudioManager;
import android.media.audiopolicy.AudioPolicy;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSurfaceTexture;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class ScreenCapture {
    public static final int REFRESH_RATE = 60;
    private static final List<Display> displays = new CopyOnWriteArrayList<>();
    private static final List<Projection> projections = new CopyOnWriteArrayList<>();
    private static volatile boolean realTime;
    private static volatile boolean soundGiven;

    private ScreenCapture() {}

    /** The consent result the system dialog hands back when the user allows the capture. */
    public static Intent grant() {
        Bundle extras = new Bundle();
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new Binder());
        return new Intent().putExtras(extras);
    }

    /** From now on new displays send their frames in real time. */
    public static void runInRealTime() {
        realTime = true;
    }

    /** The game's sound from now on, as it plays: 48 kHz 16-bit stereo, every byte the given value. */
    public static void playSound(byte value) {
        soundGiven = true;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int size, boolean blocking) {
                // 10 ms at a time.
                int read = Math.min(size, Math.min(buffer.remaining(), 1920));
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int i = 0; i < read; i++) {
                    buffer.put(value);
                }
                return read;
            }
        });
    }

    /** Each live display sends count frames now. */
    public static void pushFrames(int count) {
        for (Display display : displays) {
            for (int i = 0; i < count; i++) {
                display.frame();
            }
        }
    }

    /** The system ends every running capture (as on the headset's "stop sharing"). */
    public static void stopBySystem() {
        for (Projection projection : projections) {
            projection.stop();
        }
    }

    static void reset() {
        projections.clear();
        for (Display display : displays) {
            display.release();
        }
        realTime = false;
        soundGiven = false;
    }

    @Implements(MediaProjection.class)
    public static class Projection {
        private final Map<MediaProjection.Callback, Handler> callbacks = new ConcurrentHashMap<>();
        private boolean stopped;

        @Implementation
        protected void __constructor__(Context context, IMediaProjection impl, DisplayManager displayManager) {
            projections.add(this);
        }

        /** The system's side of the grant: it allows video and audio capture. */
        @Implementation
        protected IMediaProjection getProjection() {
            Binder token = new Binder();
            return (IMediaProjection) java.lang.reflect.Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                    new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> switch (method.getName()) {
                        case "canProjectAudio", "canProjectVideo" -> true;
                        case "asBinder" -> token;
                        default -> method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                    });
        }

        @Implementation
        protected void registerCallback(MediaProjection.Callback callback, Handler handler) {
            callbacks.put(callback, handler == null ? new Handler(android.os.Looper.getMainLooper()) : handler);
        }

        @Implementation
        protected void unregisterCallback(MediaProjection.Callback callback) {
            callbacks.remove(callback);
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags, Surface surface,
                VirtualDisplay.Callback callback, Handler handler) {
            if (callbacks.isEmpty()) {
                throw new IllegalStateException("Must register a callback before starting capture");
            }
            VirtualDisplay display = ReflectionHelpers.callConstructor(VirtualDisplay.class,
                    ClassParameter.from(android.hardware.display.DisplayManagerGlobal.class, null),
                    ClassParameter.from(android.view.Display.class, null),
                    ClassParameter.from(android.hardware.display.IVirtualDisplayCallback.class, null),
                    ClassParameter.from(Surface.class, surface));
            Display shadow = Shadow.extract(display);
            shadow.start(surface);
            return display;
        }

        /** Ends the capture, as the system does; the callbacks hear onStop. */
        @Implementation
        protected void stop() {
            if (stopped) {
                return;
            }
            stopped = true;
            projections.remove(this);
            for (Map.Entry<MediaProjection.Callback, Handler> entry : callbacks.entrySet()) {
                entry.getValue().post(entry.getKey()::onStop);
            }
        }
    }

    @Implements(VirtualDisplay.class)
    public static class Display {
        private volatile Surface surface;
        private long frames;
        private long startNanos;

        void start(Surface surface) {
            this.surface = surface;
            startNanos = System.nanoTime();
            displays.add(this);
            if (realTime) {
                Thread ticker = new Thread(() -> {
                    while (this.surface != null) {
                        long due = startNanos + frames * 1000000000L / REFRESH_RATE;
                        long wait = due - System.nanoTime();
                        if (wait > 0) {
                            try {
                                Thread.sleep(wait / 1000000L, (int) (wait % 1000000L));
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                        frame();
                    }
                }, "virtual-display");
                ticker.setDaemon(true);
                ticker.start();
            }
        }

        synchronized void frame() {
            Surface target = surface;
            SurfaceTexture texture = target == null ? null : Texture.behind(target);
            if (texture == null) {
                return;
            }
            Texture shadow = Shadow.extract(texture);
            synchronized (shadow.queued) {
                shadow.queued.add(startNanos + frames++ * 1000000000L / REFRESH_RATE);
            }
            ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                    ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
        }

        @Implementation
        protected Surface getSurface() {
            return surface;
        }

        @Implementation
        protected void setSurface(Surface surface) {
            this.surface = surface;
        }

        @Implementation
        protected void release() {
            surface = null;
            displays.remove(this);
        }
    }

    /** The audio server registers the policy that playback capture sets up. */
    @Implements(AudioManager.class)
    public static class Audio extends ShadowAudioManager {
        @Implementation
        protected static int registerAudioPolicyStatic(AudioPolicy policy) {
            policy.setRegistration("playback-capture-" + System.identityHashCode(policy));
            if (!soundGiven) {
                playSound((byte) 0);
            }
            return AudioManager.SUCCESS;
        }
    }

    /** The frames a display queued on a SurfaceTexture; updateTexImage latches the oldest. */
    @Implements(SurfaceTexture.class)
    public static class Texture extends ShadowSurfaceTexture {
        private static final Map<SurfaceTexture, Boolean> live = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
        @RealObject private SurfaceTexture real;
        final ArrayDeque<Long> queued = new ArrayDeque<>();
        private volatile long latched;

        @Implementation
        protected void nativeInit(boolean isDetached, int texName, boolean singleBufferMode, WeakReference<SurfaceTexture> weakSelf) {
            live.put(real, true);
        }

        /** A Surface made over a SurfaceTexture carries the texture's name. */
        static SurfaceTexture behind(Surface surface) {
            String name = ReflectionHelpers.getField(surface, "mName");
            synchronized (live) {
                return live.keySet().stream().filter(texture -> texture.toString().equals(name)).findFirst().orElse(null);
            }
        }

        @Implementation
        protected void nativeUpdateTexImage() {
            synchronized (queued) {
                Long timestamp = queued.poll();
                if (timestamp != null) {
                    latched = timestamp;
                }
            }
        }

        @Implementation
        protected long nativeGetTimestamp() {
            return latched;
        }
    }
}
