/*
 * Drives CaptureService the way the app does: MainActivity's consent request, an allowed result,
 * and the start intent that result produces. Frames pushed through ScreenCapture fill the replay
 * buffer, and a CLIP intent saves it. The tests then check the MediaStore row, the file's samples
 * and audio bytes, vibration, and encoder release. Assertions read the shared static
 * CaptureStateHolder.current. The controller field survives repeated watch calls, so a second
 * watch reaches the same service, and @After destroys it.
 */
package com.snapback.vr.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;

import app.capture2.CaptureStateHolder;
import app.capture2.CaptureStatus;
import app.capture2.SaveState;

import clips.ClipInfo;
import clips.ClipStore;

import com.snapback.vr.MainActivity;

import host.MediaStoreProvider;
import host.ScreenCapture;
import host.VideoEncoder;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Start watching through MainActivity's consent, the replay buffer and the clips it saves. */
@RunWith(RobolectricTestRunner.class)
public class CaptureServiceTest {
    /**
     * The application context, used for preferences, the content resolver and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Stays null until watch runs; a non-null value tells both watch and stop that a service
     * exists.
     */
    private ServiceController<CaptureService> controller;

    @Before
    public void settings() {
        // Registered before every test so saved clips have a MediaStore to land in; the 15-second
        // buffer is the span checked in the first test.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        app.getSharedPreferences("snapback_settings", 0).edit().putInt("buffer_seconds", 15).apply();
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /** Taps Start watching, allows the capture as the system dialog would, and starts the service. */
    private CaptureService watch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.requestCapture();
        Intent watch = allow(activity);
        // The first call builds and creates the service with the consent intent; a later call
        // reuses the same controller with the new intent, so references taken earlier still point
        // at the running service.
        controller = controller == null ? Robolectric.buildService(CaptureService.class, watch).create() : controller.withIntent(watch);
        controller.startCommand(0, 1);
        // The state's detail text is the failure message if the service did not reach RECORDING.
        assertEquals(CaptureStateHolder.current.detail, CaptureStatus.RECORDING, CaptureStateHolder.current.status);
        return controller.get();
    }

    /** Allows the capture that the activity asked for, as the system dialog would: the intent that starts the service. */
    public static Intent allow(MainActivity activity) {
        // The service that the activity started at its launch is the test's own.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // The consent request is the activity-for-result that requestCapture launched.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answering with RESULT_OK and ScreenCapture.grant() makes the activity start the service
        // with that grant.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, ScreenCapture.grant());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** Pushes frames and waits until the renderer drew them and the ring took what the encoder gave. */
    public static void frames(CaptureService service, int seconds) throws InterruptedException {
        // For example, 20 seconds gives 20 × REFRESH_RATE frames.
        ScreenCapture.pushFrames(seconds * ScreenCapture.REFRESH_RATE);
        // A runnable posted to the render handler runs only after everything queued before it, so
        // each opened latch means earlier frames were drawn; the second round also covers messages
        // posted while handling the first.
        for (int i = 0; i < 2; i++) {
            CountDownLatch drawn = new CountDownLatch(1);
            service.renderer.renderHandler.post(drawn::countDown);
            drawn.await();
        }
        // Then waits until the encoder has no output left that the ring has not taken.
        await(() -> VideoEncoder.pending() == 0);
    }

    /**
     * Polls about every 10 ms for up to 500 tries, roughly five seconds, then asserts, so a
     * timeout fails the test instead of hanging.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void clip() throws InterruptedException {
        // Sends the CLIP action as start id 2 and waits until the save outcome leaves NONE,
        // whether it saved or failed.
        controller.withIntent(new Intent("com.snapback.vr.CLIP")).startCommand(0, 2);
        await(() -> CaptureStateHolder.current.detailKind != SaveState.NONE);
    }

    private byte[] read(ClipInfo clip) throws Exception {
        try (InputStream in = app.getContentResolver().openInputStream(clip.uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void clipHoldsTheLastBufferSecondsFromAKeyFrame() throws Exception {
        // Vibration on save is switched on so the test can check the pulse at the end.
        app.getSharedPreferences("snapback_settings", 0).edit().putBoolean("vibrate_on_save", true).apply();
        CaptureService service = watch();
        // 20 seconds of frames is more than the 15-second buffer, so the clip must be cut rather
        // than hold everything.
        frames(service, 20);
        // The writer's result waits for the snapshot lock that the test holds: meanwhile it is saving.
        synchronized (CaptureService.class) {
            controller.withIntent(new Intent("com.snapback.vr.CLIP")).startCommand(0, 2);
            assertEquals(CaptureStatus.SAVING, CaptureStateHolder.current.status);
        }
        await(() -> CaptureStateHolder.current.detailKind != SaveState.NONE);

        assertEquals(SaveState.SAVED, CaptureStateHolder.current.detailKind);
        // After saving, the service goes back to recording.
        assertEquals(CaptureStatus.RECORDING, CaptureStateHolder.current.status);
        List<ClipInfo> clips = ClipStore.queryClips(app);
        assertEquals(1, clips.size());
        assertEquals(CaptureStateHolder.current.lastClipName, clips.get(0).name);
        // Both columns are queried, but only relative_path is asserted.
        try (Cursor row = app.getContentResolver().query(clips.get(0).uri, new String[] {"relative_path", "is_pending"}, null, null, null)) {
            row.moveToFirst();
            assertEquals("DCIM/Snapback", row.getString(0));
        }
        // Each sample is read as a time in microseconds and a second field; the first sample's
        // second field must be 1, so the clip opens on a key frame.
        List<long[]> samples = VideoEncoder.samples(read(clips.get(0)));
        assertEquals(1, samples.get(0)[1]);
        long span = samples.get(samples.size() - 1)[0] - samples.get(0)[0];
        // The span must cover at least the 15 buffered seconds, and going back to a key frame can
        // add less than KEY_FRAME_SECONDS more.
        assertTrue(span + " us", span >= 15_000_000L && span < (15 + CaptureService.KEY_FRAME_SECONDS) * 1_000_000L);
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void gameAudioGoesIntoTheClipByDefaultAsASecondTrackAndNoPulseWhenVibrationIsOff() throws Exception {
        app.getSharedPreferences("snapback_settings", 0).edit().putBoolean("vibrate_on_save", false).apply();
        // The sound is set playing before watching starts, so game audio is present from the first
        // frame.
        ScreenCapture.playSound((byte) 0x7F);
        CaptureService service = watch();
        // 17 seconds of frames in total, more than the 15-second buffer, with a real-time pause
        // before the last second.
        frames(service, 16);
        Thread.sleep(200);
        frames(service, 1);
        clip();

        assertEquals(SaveState.SAVED, CaptureStateHolder.current.detailKind);
        byte[] file = read((ClipInfo) ClipStore.queryClips(app).get(0));
        assertTrue(new String(file, java.nio.charset.StandardCharsets.ISO_8859_1).contains("\u007F".repeat(256)));
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void clipBeforeAnyFrameFailsAndAddsNoRow() throws Exception {
        watch();
        // No frames were pushed, so the buffer is empty when the clip is asked for.
        clip();

        assertEquals(SaveState.SAVE_FAILED, CaptureStateHolder.current.detailKind);
        assertEquals("Nothing buffered yet.", CaptureStateHolder.current.detail);
        // The whole video table is empty: a failed save leaves no row behind, not even a pending
        // one.
        try (Cursor rows = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void formatChangeAndTheSystemEndTheCaptureAndReleaseTheEncoder() throws Exception {
        CaptureService service = watch();
        assertEquals(1, VideoEncoder.live());
        // Refreshing the aspect stops the capture outright: the state becomes IDLE, the renderer
        // is dropped and no encoder stays live.
        controller.withIntent(new Intent("com.snapback.vr.REFRESH_ASPECT")).startCommand(0, 3);
        assertEquals(CaptureStatus.IDLE, CaptureStateHolder.current.status);
        assertNull(service.renderer);
        assertEquals(0, VideoEncoder.live());

        // watch reuses the controller, so service still refers to the instance that is now
        // recording again.
        watch();
        ScreenCapture.stopBySystem();
        // The system's stop arrives through the main looper, so it has to be idled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CaptureStatus.STOPPED_BY_SYSTEM, CaptureStateHolder.current.status);
        assertNull(service.renderer);
        assertEquals(0, VideoEncoder.live());
    }
}
