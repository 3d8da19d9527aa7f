/*
 * Runs the background service behind the phone page, the voice trigger and a replay buffer of the
 * screen. On creation it starts the phone page server, publishes the page's URL and sets up the
 * voice trigger; later start commands are matched by action to save a clip, start or stop
 * watching, or refresh settings. While watching, the projection's virtual display feeds the
 * renderer, the renderer feeds the AVC encoder, and drain threads copy encoded samples into the
 * ring. Optional game audio takes a second encoder and drain. The ring is guarded by its own lock,
 * the volatile watching flag ends every worker loop, and all status snapshots pass through the
 * synchronized publish.
 */
package com.snapback.vr.capture;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;

import app.capture.CaptureAspect;
import app.capture2.CaptureSnapshot;
import app.capture2.CaptureStateHolder;
import app.capture2.CaptureStatus;
import app.capture2.ClipWriterThreadFactory;
import app.capture2.EglRenderer;
import app.capture2.EncoderSettings;
import app.capture2.LambdaDispatch;
import app.capture2.RenderTask;
import app.capture2.SaveState;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import snapback.web.Inet4AddressFilter;
import snapback.web.PinGateHandler;

/**
 * The background service. While it lives it serves the phone page (PinGateHandler) and publishes
 * the page's address. Started with ACTION_WATCH and the screen-capture consent it keeps a replay
 * buffer of the screen: the projection's virtual display draws into the renderer, the renderer
 * into an H.264 encoder, and the encoded samples go into a ring holding at least buffer_seconds
 * back to a key frame. The action com.snapback.vr.CLIP saves the ring as a clip.
 */
public final class CaptureService extends Service {
    /** Starts the capture with the screen-capture consent: extras resultCode and data. */
    public static final String ACTION_WATCH = "com.snapback.vr.WATCH";
    /**
     * Ends the capture and frees what it holds; the service itself keeps running for the phone
     * page.
     */
    public static final String ACTION_STOP = "com.snapback.vr.STOP";
    /** Re-reads the voice settings and starts or stops the voice trigger. */
    public static final String ACTION_REFRESH = "com.snapback.vr.REFRESH";
    /** The service while it runs, else null. */
    public static volatile CaptureService running;
    /**
     * Stays null when the server fails to start; AppConfig.savePin reaches it through running to
     * pass on a new PIN.
     */
    public PinGateHandler webServer;
    /** The renderer while the capture runs, else null. */
    public volatile app.capture2.EglRenderer renderer;
    /** Seconds between key frames the encoder is asked for. */
    public static final int KEY_FRAME_SECONDS = 1;
    /** The encoded stream of one track as it comes from an encoder. */
    record Sample(int track, byte[] data, long presentationUs, int flags) {}

    /**
     * Guarded by synchronized (ring). Both drain threads append in arrival order, so video and
     * audio samples interleave, and add keeps a video key frame at the head.
     */
    private final ArrayDeque<Sample> ring = new ArrayDeque<>();
    /**
     * The sum of the data lengths of the samples in the ring, updated under the same lock as the
     * ring.
     */
    private long ringBytes;
    /**
     * Set by the drain threads when the encoders report their output formats; writeClip gives them
     * to the muxer as track formats.
     */
    private MediaFormat videoFormat;
    private MediaFormat audioFormat;
    /**
     * These capture resources are non-null only while watching, and stopWatching releases each one
     * that is set.
     */
    private MediaProjection projection;
    private VirtualDisplay display;
    private MediaCodec encoder;
    private MediaCodec audioEncoder;
    private AudioRecord audioRecord;
    /**
     * The loop condition of every feed and drain thread; with the 10 ms dequeue timeouts, clearing
     * it ends each loop soon after.
     */
    private volatile boolean watching;
    /**
     * Feed and drain threads of the current capture, joined and cleared by stopWatching.
     */
    private final List<Thread> drains = new ArrayList<>();
    /**
     * One thread, so clips are written one after another, never at the same time.
     */
    private final ExecutorService clipWriter = Executors.newSingleThreadExecutor(new ClipWriterThreadFactory());
    /** The voice trigger while voice_trigger_enabled is on, else null. */
    public app.capture2.VoiceTrigger voiceTrigger;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before anything else so that other code, such as AppConfig.savePin, can reach this
        // instance.
        running = this;
        PinGateHandler server = new PinGateHandler(this);
        try {
            // If start throws, webServer stays null and no URL is published, but the voice trigger
            // is still set up below.
            server.start();
            this.webServer = server;
            String address = lanAddress();
            String url = address == null ? null : "http://" + address + ":" + server.getListeningPort();
            // Mask 3583 takes every default but serverUrl.
            CaptureStateHolder.publish(new CaptureSnapshot(null, 0, 0, 0, url, null, 3583));
        } catch (IOException e) {
            Log.e("Snapback", "phone page server failed to start", e);
        }
        // Runs whether or not the server started.
        refreshVoice();
    }

    /** Stops the voice trigger, then starts it again if voice_trigger_enabled is on. */
    public final void refreshVoice() {
        // The old trigger is stopped before a new one is built, so two triggers never listen at
        // once.
        if (this.voiceTrigger != null) {
            this.voiceTrigger.stop();
            this.voiceTrigger = null;
        }
        boolean listening = false;
        if (getSharedPreferences("snapback_settings", MODE_PRIVATE).getBoolean("voice_trigger_enabled", false)) {
            this.voiceTrigger = new app.capture2.VoiceTrigger(this, new app.capture2.TriggerPhraseAction(this, 0),
                    new app.capture2.TriggerPhraseAction(this, 1), new app.capture2.VoicePromptAction(0), new LambdaDispatch(0));
            // start reports whether listening began; a trigger that fails to start leaves the
            // published state as "off".
            listening = this.voiceTrigger.start();
        }
        String state = listening ? "listening…" : "off";
        // The change is applied to the current snapshot inside publish's lock.
        publish(now -> CaptureSnapshot.copy(now, null, null, null, 0L, 0, null, state, null, 3071));
    }

    /**
     * The first IPv4 address of a network interface that is up and not loopback, or null.
     */
    public static String lanAddress() throws SocketException {
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        LambdaDispatch addresses = new LambdaDispatch(1);
        while (interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            // Down and loopback interfaces are skipped, so only an address reachable from another
            // device on the network is returned.
            if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                Object address = p6.f_2.K(new p6.c_2((p6.d_2) addresses.h(networkInterface), true, Inet4AddressFilter.INSTANCE));
                if (address != null) {
                    return ((InetAddress) address).getHostAddress();
                }
            }
        }
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches no branch, so the command only returns.
        String action = intent == null ? null : intent.getAction();
        if (i6.i.a(action, "com.snapback.vr.CLIP")) {
            triggerClip();
        } else if (i6.i.a(action, ACTION_WATCH)) {
            // The action was matched, so the intent is non-null; a missing resultCode defaults to
            // RESULT_CANCELED and a refused projection becomes the ERROR status in startWatching.
            startWatching(intent.getIntExtra("resultCode", Activity.RESULT_CANCELED), intent.getParcelableExtra("data"));
        } else if (i6.i.a(action, ACTION_STOP)) {
            stopWatching();
            new RenderTask(1).run();
        } else if (i6.i.a(action, "com.snapback.vr.REFRESH_ASPECT")) {
            // The new format needs a new encoder: watching stops, and the detail that says so stays.
            stopWatching();
            publish(now -> CaptureSnapshot.copy(now, CaptureStatus.IDLE, null, null, 0L, 0, null, null, null, 4094));
        } else if (i6.i.a(action, ACTION_REFRESH)) {
            refreshVoice();
        }
        // The system does not recreate the service after killing it; it runs again only when
        // started again.
        return START_NOT_STICKY;
    }

    /**
     * Clears the lowest bit to round down to an even size, for example 607 to 606; 1080 stays
     * 1080.
     */
    private static int even(int value) {
        return value & ~1;
    }

    private void startWatching(int resultCode, Intent data) {
        // Starting again first tears down any earlier capture, including its threads and ring
        // contents.
        stopWatching();
        NotificationManager notifications = getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(new NotificationChannel("capture", "Replay buffer", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, "capture").setContentTitle("Snapback is watching")
                .setContentText("Keeping the last moments of your game ready to save.")
                .setSmallIcon(android.R.drawable.presence_video_online).setOngoing(true).build();
        // The service must be a foreground service of the media projection type before
        // getMediaProjection is called.
        startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        try {
            MediaProjection projection = ((MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE)).getMediaProjection(resultCode, data);
            if (projection == null) {
                throw new IllegalStateException("screen capture was not allowed");
            }
            this.projection = projection;
            projection.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    // Only the current projection's stop counts; stopWatching nulls the field
                    // before stopping the projection itself, so its own stop is ignored here.
                    if (CaptureService.this.projection == projection) {
                        stopWatching();
                        CaptureStateHolder.setStatus(CaptureStatus.STOPPED_BY_SYSTEM, "The system stopped the screen capture.");
                    }
                }
            }, CaptureStateHolder.mainHandler);
            SharedPreferences prefs = getSharedPreferences("snapback_settings", MODE_PRIVATE);
            // valueOf throws for a stored name that no longer exists; the catch below turns that
            // into the ERROR status.
            EncoderSettings quality = EncoderSettings.valueOf(prefs.getString("capture_quality", EncoderSettings.entries.get(0).name()));
            CaptureAspect aspect = CaptureAspect.valueOf(prefs.getString("capture_aspect", CaptureAspect.entries.get(0).name()));
            // The quality's 16:9 size, cropped to the clip format around its middle.
            int width = quality.width;
            // For example width 1920 gives height 1080; aspect 9:16 then gives 1080*9/16 = 607,
            // even 606, by min(1080, 3413) = 1080, so 606x1080, while 16:9 keeps 1920x1080.
            int height = width * 9 / 16;
            int outWidth = even(Math.min(width, height * aspect.ratioWidth / aspect.ratioHeight));
            int outHeight = even(Math.min(height, width * aspect.ratioHeight / aspect.ratioWidth));
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, outWidth, outHeight);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            // The bit rate is worked from the uncropped 16:9 size, not the output size, and passed
            // with the bounds 2000000 and 12000000.
            format.setInteger(MediaFormat.KEY_BIT_RATE, (int) m.c_2.x((long) ((long) width * height * quality.frameRate * quality.bitsPerPixel), 2000000L, 12000000L));
            format.setInteger(MediaFormat.KEY_FRAME_RATE, quality.frameRate);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, KEY_FRAME_SECONDS);
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            // MediaCodec needs configure before createInputSurface and start after it.
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // The renderer draws from a source of the screen's pixel size into the output size at
            // the chosen frame rate.
            EglRenderer renderer = new EglRenderer(encoder.createInputSurface(), getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels, outWidth, outHeight, quality.frameRate);
            this.renderer = renderer;
            // A null input surface means the GL setup failed; the throw sends control to the
            // catch, which tears everything down.
            if (renderer.inputSurface == null) {
                throw new IllegalStateException("the GL pipeline did not start");
            }
            renderer.setFov(prefs.getInt("field_of_view", 120));
            encoder.start();
            // Set before the drain starts, or its loop would end at once.
            watching = true;
            drain(encoder, 0);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The virtual display draws into the renderer's own input surface, at the renderer's
            // size, not into the encoder's surface.
            display = projection.createVirtualDisplay("Snapback", renderer.width, renderer.height, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, renderer.inputSurface, null, null);
            if (prefs.getBoolean("capture_audio", true)) {
                // A failure here also ends video capture, since it throws into the same catch.
                startAudio(projection);
            }
            // A full snapshot replaces the current one but carries over the last clip name, server
            // URL and voice fields.
            publish(now -> new CaptureSnapshot(CaptureStatus.RECORDING, "", SaveState.NONE, outWidth, outHeight, 0L, 0, quality.frameRate,
                    now.lastClipName, now.serverUrl, now.voiceTriggerState, now.voiceLastHeard));
        } catch (Exception e) {
            Log.e("Snapback", "capture failed to start", e);
            // stopWatching null-checks each resource, so it frees whatever was built before the
            // failure.
            stopWatching();
            CaptureStateHolder.setStatus(CaptureStatus.ERROR, "Capture failed: " + e.getMessage());
        }
    }

    /** Game audio: the projection's playback capture, AAC encoded, as the ring's second track. */
    private void startAudio(MediaProjection projection) throws IOException {
        // Only playback with the game or media usage is captured.
        AudioPlaybackCaptureConfiguration config = new AudioPlaybackCaptureConfiguration.Builder(projection)
                .addMatchingUsage(AudioAttributes.USAGE_GAME).addMatchingUsage(AudioAttributes.USAGE_MEDIA).build();
        AudioFormat pcm = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(48000)
                .setChannelMask(AudioFormat.CHANNEL_IN_STEREO).build();
        audioRecord = new AudioRecord.Builder().setAudioFormat(pcm).setAudioPlaybackCaptureConfig(config).build();
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 192000);
        audioEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        audioEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        audioEncoder.start();
        audioRecord.startRecording();
        AudioRecord record = audioRecord;
        MediaCodec codec = audioEncoder;
        Thread feed = new Thread(() -> {
            while (watching) {
                // 10000 us is 10 ms, so the loop rechecks watching even when no input buffer frees
                // up.
                int index = codec.dequeueInputBuffer(10000);
                if (index >= 0) {
                    ByteBuffer buffer = codec.getInputBuffer(index);
                    // A negative read, which is an error code, is queued as an empty buffer so the
                    // input buffer still goes back to the codec.
                    int read = record.read(buffer, buffer.remaining());
                    codec.queueInputBuffer(index, 0, Math.max(read, 0), System.nanoTime() / 1000, 0);
                }
            }
        }, "snapback-audio");
        feed.start();
        drains.add(feed);
        // Audio is drained as track 1; video is track 0.
        drain(codec, 1);
    }

    /** Moves what an encoder puts out into the ring until watching stops. */
    private void drain(MediaCodec codec, int track) {
        Thread thread = new Thread(() -> {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (watching) {
                // Other negative results, such as a timeout, match neither branch and the loop
                // just goes around again.
                int index = codec.dequeueOutputBuffer(info, 10000);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    if (track == 0) {
                        videoFormat = codec.getOutputFormat();
                    } else {
                        audioFormat = codec.getOutputFormat();
                    }
                } else if (index >= 0) {
                    // The codec config also stands in the output format, which the muxer takes.
                    if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        ByteBuffer buffer = codec.getOutputBuffer(index);
                        // The bytes are copied because the buffer goes back to the codec right
                        // after; only info.size bytes from info.offset are taken.
                        byte[] data = new byte[info.size];
                        buffer.position(info.offset);
                        buffer.get(data);
                        add(new Sample(track, data, info.presentationTimeUs, info.flags));
                    }
                    // Every dequeued buffer is released, including empty and codec-config ones, or
                    // the codec would run out of output buffers.
                    codec.releaseOutputBuffer(index, false);
                }
            }
        }, "snapback-drain-" + track);
        thread.start();
        drains.add(thread);
    }

    /**
     * Adds a sample to the ring, whose head is a video key frame: samples before the second key
     * frame go once the ring holds buffer_seconds from that key frame on.
     */
    private void add(Sample sample) {
        // Read for each sample, so a changed setting takes effect on the next one; 30 seconds
        // gives 30000000 us.
        long keepUs = getSharedPreferences("snapback_settings", MODE_PRIVATE).getInt("buffer_seconds", 30) * 1000000L;
        int seconds;
        long bytes;
        synchronized (ring) {
            // An empty ring takes nothing but a video key frame, which keeps a key frame at the
            // head for muxing.
            if (ring.isEmpty() && (sample.track != 0 || (sample.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) == 0)) {
                return;
            }
            ring.add(sample);
            ringBytes += sample.data.length;
            // Only video samples trim the ring and publish progress.
            if (sample.track != 0) {
                return;
            }
            Sample next;
            // With key frames each second and 30 s kept, a sample at 31.0 s sees the second key
            // frame at 1.0 s 30 s back, so everything before it goes; the next one, at 2.0 s, is
            // 29 s back, so trimming stops.
            while ((next = secondKeyFrame()) != null && sample.presentationUs - next.presentationUs >= keepUs) {
                while (ring.peek() != next) {
                    ringBytes -= ring.poll().data.length;
                }
            }
            // Whole seconds from the head key frame, rounded down.
            seconds = (int) ((sample.presentationUs - ring.peek().presentationUs) / 1000000L);
            bytes = ringBytes;
            // An unchanged second count is not published again, except while the ring holds its
            // first sample only.
            if (seconds == CaptureStateHolder.current.bufferedSeconds && ring.size() > 1) {
                return;
            }
        }
        // Published after leaving the ring lock, with the values taken inside it.
        publish(now -> CaptureSnapshot.copy(now, null, null, null, bytes, seconds, null, null, null, 3999));
    }

    private Sample secondKeyFrame() {
        // Stays true until the first video key frame has been passed; the next one found is
        // returned, or null when there are fewer than two.
        boolean first = true;
        for (Sample sample : ring) {
            if (sample.track == 0 && (sample.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                if (!first) {
                    return sample;
                }
                first = false;
            }
        }
        return null;
    }

    /**
     * Snapshots from several threads (drains, clip writer, main) go out one at a time, each made
     * from the current one inside the lock, so that no change overwrites another.
     */
    private static synchronized void publish(java.util.function.UnaryOperator<CaptureSnapshot> change) {
        // The lock is the class, so every service instance and thread shares it.
        CaptureStateHolder.publish(change.apply(CaptureStateHolder.current));
    }

    private void stopWatching() {
        // Cleared first, then each thread is given up to 2 s to finish before the codecs they use
        // are stopped and released.
        watching = false;
        for (Thread thread : drains) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        drains.clear();
        if (display != null) {
            display.release();
            display = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        EglRenderer renderer = this.renderer;
        this.renderer = null;
        if (renderer != null) {
            try {
                renderer.release();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        for (MediaCodec codec : new MediaCodec[] {encoder, audioEncoder}) {
            if (codec != null) {
                try {
                    // stop throws when the codec was configured but never started, as after a
                    // failed start; the error is logged and release still runs.
                    codec.stop();
                } catch (IllegalStateException e) {
                    Log.w("Snapback", "encoder stop failed", e);
                }
                codec.release();
            }
        }
        encoder = null;
        audioEncoder = null;
        MediaProjection projection = this.projection;
        // Nulled before stop, so the projection callback sees a different projection and does not
        // report a system stop.
        this.projection = null;
        if (projection != null) {
            projection.stop();
        }
        synchronized (ring) {
            // A new capture starts from an empty ring and waits again for a key frame.
            ring.clear();
            ringBytes = 0;
        }
        // The service stays for the phone page; the watching notification goes with the capture.
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    /**
     * Saves the last buffer_seconds of the replay buffer, from a key frame on, as a clip in
     * DCIM/Snapback, on the clip writer's thread.
     */
    public final void triggerClip() {
        Log.i("Snapback", "clip requested");
        List<Sample> clip;
        // Read once per clip; the selection below uses the same value as a cut-off.
        long keepUs = getSharedPreferences("snapback_settings", MODE_PRIVATE).getInt("buffer_seconds", 30) * 1000000L;
        synchronized (ring) {
            // The latest key frame that still leaves buffer_seconds after it, else the oldest.
            List<Sample> samples = new ArrayList<>(ring);
            int start = -1;
            // The newest video sample's time, or 0 when the ring has no video.
            long newestUs = 0;
            for (Sample sample : samples) {
                if (sample.track == 0) {
                    newestUs = sample.presentationUs;
                }
            }
            // Keeps the latest key frame with at least keepUs after it: key frames each second
            // with the newest video at 40.5 s and 30 s kept give 10 s, since 11 s leaves only 29.5
            // s. When none qualifies, the oldest key frame stays.
            for (int i = 0; i < samples.size(); i++) {
                Sample sample = samples.get(i);
                if (sample.track == 0 && (sample.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0
                        && (start < 0 || newestUs - sample.presentationUs >= keepUs)) {
                    start = i;
                }
            }
            // start stays -1 only when the ring holds no video key frame; the list is cut from a
            // copy, so later ring changes do not reach it.
            clip = start < 0 ? null : samples.subList(start, samples.size());
        }
        if (clip == null) {
            publish(now -> CaptureSnapshot.copy(now, null, "Nothing buffered yet.", SaveState.SAVE_FAILED, 0L, 0, null, null, null, 4089));
            return;
        }
        // Taken now, so the clip is muxed with the formats known at the request.
        MediaFormat video = videoFormat;
        MediaFormat audio = audioFormat;
        // SAVING goes out before the job is queued, so the saved or failed snapshot always comes
        // after it.
        publish(now -> CaptureSnapshot.copy(now, CaptureStatus.SAVING, null, null, 0L, 0, null, null, null, 4094));
        clipWriter.execute(() -> writeClip(clip, video, audio));
    }

    private void writeClip(List<Sample> clip, MediaFormat video, MediaFormat audio) {
        String name = "Snapback_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        ContentResolver resolver = getContentResolver();
        Uri uri = null;
        try {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            row.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Snapback");
            // The pending flag keeps the item hidden from other apps until it is cleared after a
            // full write.
            row.put(MediaStore.MediaColumns.IS_PENDING, 1);
            uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
            if (uri == null) {
                throw new IOException("MediaStore refused the new clip");
            }
            try (ParcelFileDescriptor file = resolver.openFileDescriptor(uri, "w")) {
                MediaMuxer muxer = new MediaMuxer(file.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                try {
                    int videoTrack = muxer.addTrack(video);
                    // An audio track is added only when its format is known and the clip holds at
                    // least one audio sample.
                    boolean withAudio = audio != null && clip.stream().anyMatch(sample -> sample.track == 1);
                    int audioTrack = withAudio ? muxer.addTrack(audio) : -1;
                    muxer.start();
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    for (Sample sample : clip) {
                        if (sample.track == 0 || withAudio) {
                            // Each sample's array holds just its own bytes, so the offset is 0.
                            info.set(0, sample.data.length, sample.presentationUs, sample.flags);
                            muxer.writeSampleData(sample.track == 0 ? videoTrack : audioTrack, ByteBuffer.wrap(sample.data), info);
                        }
                    }
                    muxer.stop();
                } finally {
                    muxer.release();
                }
            }
            ContentValues done = new ContentValues();
            done.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
        } catch (Exception e) {
            Log.e("Snapback", "clip write failed", e);
            if (uri != null) {
                // A row left from a failed write is removed rather than left pending.
                resolver.delete(uri, null, null);
            }
            // afterSaving turns SAVING back into RECORDING when still watching, otherwise keeps
            // the current status.
            publish(now -> CaptureSnapshot.copy(now, afterSaving(now), "Saving failed: " + e.getMessage(), SaveState.SAVE_FAILED, 0L, 0, null, null, null, 4088));
            return;
        }
        if (getSharedPreferences("snapback_settings", MODE_PRIVATE).getBoolean("vibrate_on_save", true)) {
            // A single 60 ms pulse at the default strength.
            getSystemService(Vibrator.class).vibrate(VibrationEffect.createOneShot(60, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        publish(now -> CaptureSnapshot.copy(now, afterSaving(now), "Saved " + name, SaveState.SAVED, 0L, 0, name, null, null, 3832));
    }

    /** The status when the clip writer is done: watching again, unless the capture stopped meanwhile. */
    private CaptureStatus afterSaving(CaptureSnapshot now) {
        // watching is read when the result is published, so a capture stopped during the write
        // keeps its stopped status.
        return watching ? CaptureStatus.RECORDING : now.status;
    }

    @Override
    public final void onDestroy() {
        stopWatching();
        // shutdown accepts no new jobs but lets a queued clip write still run.
        clipWriter.shutdown();
        running = null;
        if (this.voiceTrigger != null) {
            this.voiceTrigger.stop();
        }
        if (this.webServer != null) {
            this.webServer.stop();
        }
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
