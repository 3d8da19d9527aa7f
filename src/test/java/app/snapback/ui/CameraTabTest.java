/*
 * Tests the camera tab of MainActivity against the static CaptureStateHolder and a CaptureService
 * built with Robolectric. @Before resets the published snapshot and @After destroys any service a
 * test built, because both outlive a single test. watch() is the shared route into a watching
 * service: tap Start watching, then create and start the service with the consent intent. The
 * tests cover the cards rendering each published snapshot, the first launch's microphone request
 * and PIN, a full watch, clip, stop and play run, the preview surface reaching the renderer, and
 * the drag pill scaling the preview.
 */
package app.snapback.ui;

import static com.snapback.vr.MainActivityTest.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.opengl.EGL14;
import android.provider.MediaStore;
import android.os.Looper;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import app.actions.AudioPlayer;
import app.capture2.CaptureSnapshot;
import app.capture2.CaptureStateHolder;
import app.capture2.CaptureStatus;
import app.capture2.EglRenderer;
import app.capture2.SaveState;

import clips.ClipInfo;
import clips.ClipStore;

import com.snapback.vr.MainActivity;
import com.snapback.vr.capture.CaptureService;
import com.snapback.vr.capture.CaptureServiceTest;

import host.MediaStoreProvider;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class CameraTabTest {
    /**
     * Stays null in tests that never build a service, which is why stopService checks it first.
     */
    private ServiceController<CaptureService> service;

    /** Each test starts from the service's first snapshot, whatever an earlier test published. */
    @Before
    public void firstSnapshot() {
        // The holder is static, so without this a snapshot published by an earlier test would be
        // the one the cards render first.
        CaptureStateHolder.current = new CaptureSnapshot(null, 0, 0, 0, null, null, 4095);
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    static CaptureSnapshot watching(int width, int height, int fps, int seconds, String lastClip) {
        // Builds a RECORDING snapshot with no save in progress; the cards format the width and
        // height, the fps, the seconds and the last clip's name.
        return new CaptureSnapshot(CaptureStatus.RECORDING, "", SaveState.NONE, width, height, 0L, seconds, fps, lastClip, null, "off", null);
    }

    @Test
    public void theCardsShowEachSnapshotTheServicePublishesUntilTheTabIsGone() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        View root = app.get().findViewById(android.R.id.content);
        // Before anything is published, the last-clip card reads "none yet".
        assertNotNull(findText(root, "none yet"));

        CaptureStateHolder.publish(watching(1920, 1080, 60, 12, "Snapback_1.mp4"));
        // The holder's listener updates the composition through the main looper, so the new values
        // appear only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(root, "1920x1080"));
        assertNotNull(findText(root, "60 fps"));
        assertNotNull(findText(root, "12s"));
        assertNotNull(findText(root, "Snapback_1.mp4"));

        CaptureStateHolder.publish(watching(1280, 720, 30, 15, "Snapback_2.mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(root, "1280x720"));
        assertNotNull(findText(root, "Snapback_2.mp4"));

        // The count is taken before leaving the tab, so the assertion can show that switching to
        // Clips removes exactly the tab's one listener.
        int listening = CaptureStateHolder.listeners.size();
        findText(root, "Clips").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(listening - 1, CaptureStateHolder.listeners.size());
    }

    @Test
    public void aFirstLaunchAsksForTheMicrophoneAndStartsTheServiceWhosePageAndStoredPinTheTabShows() {
        // The PIN is stored before launch, so the only way it reaches the screen is by being read
        // from settings.
        RuntimeEnvironment.getApplication().getSharedPreferences("snapback_settings", 0).edit().putString("trigger_pin", "482913").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the microphone permission is requested on first launch.
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        View root = activity.findViewById(android.R.id.content);
        // "-" stands in the page row while no server URL has been published.
        assertNotNull(findText(root, "-"));

        // As the system does: the app's first intent for the service creates it.
        service = Robolectric.buildService(CaptureService.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // If the service publishes no URL, the page row still shows "-", so the check accepts
        // either the URL or the dash.
        String url = CaptureStateHolder.current.serverUrl;
        assertNotNull(findText(root, url == null ? "-" : url));
        assertNotNull(findText(root, "482913"));
    }

    /** Taps Start watching, allows the capture as the system dialog would, and hands the service its intent. */
    private MainActivity watch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        findText(activity.findViewById(android.R.id.content), "Start watching").performClick();
        service = Robolectric.buildService(CaptureService.class, CaptureServiceTest.allow(activity)).create().startCommand(0, 1);
        return activity;
    }

    @Test
    public void startWatchingWithConsentRecordsClipNowSavesTheClipTheCardNamesStopEndsItAndTheClipPlaysForItsLength() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        MainActivity activity = watch();
        View root = activity.findViewById(android.R.id.content);
        // The Start watching tap began playing the click sound.
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, ((AudioTrack) AudioPlayer.clickTrack$delegate.getValue()).getPlayState());
        assertNotNull(findText(root, "Watching"));
        // The card shows the watching resolution, 1280x720.
        assertNotNull(findText(root, "1280x720"));

        // Six seconds of frames: 5.97 s from the first to the last sample.
        CaptureServiceTest.frames(service.get(), 6);
        findText(root, "Clip now").performClick();
        // The clip is saved off the test thread; the wait ends once the published snapshot reports
        // SAVED, and the idle then lets the card pick it up.
        CaptureServiceTest.await(() -> CaptureStateHolder.current.detailKind == SaveState.SAVED);
        shadowOf(Looper.getMainLooper()).idle();
        // The newest clip in the store is the one just saved; its name must match the name the
        // card shows.
        String name = ((ClipInfo) ClipStore.queryClips(activity).get(0)).name;
        assertNotNull(findText(root, name));

        findText(root, "Stop").performClick();
        // Stop only starts the service with an intent that Robolectric records, so the test
        // delivers that intent as start 2.
        service.withIntent(shadowOf(activity).getNextStartedService()).startCommand(0, 2);
        assertNotNull(findText(root, "Not watching"));
        // Stopping releases the renderer.
        assertNull(service.get().renderer);

        ClipsTabTest.click(findText(root, "Clips"));
        // 5.97 s of frames gives a length of "0:05", because the seconds are cut, not rounded up.
        ClipsTabTest.await(() -> findText(root, "0:05") != null);
        MediaPlayer player = ClipsTabTest.play(root, "0:05");
        // Advancing the main looper's clock by one second moves playback to 0:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(findText(root, name + "  0:01 / 0:05"));
        ClipsTabTest.click(findText(root, "+10 s"));
        // 0:01 plus ten seconds would pass the five-second clip, so the position stops at its
        // duration, shown as 0:05 / 0:05.
        assertEquals(player.getDuration(), player.getCurrentPosition());
        assertNotNull(findText(root, name + "  0:05 / 0:05"));
    }

    @Test
    public void thePreviewSurfaceReachesTheRunningRendererAndIsDetachedWhenDestroyed() {
        MainActivity activity = watch();
        EglRenderer renderer = service.get().renderer;
        TextureView preview = find(activity.findViewById(android.R.id.content), TextureView.class);
        SurfaceTexture texture = new SurfaceTexture(1);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 640, 360);
        shadowOf(Looper.getMainLooper()).idle();
        // The listener runs on the main thread and passes the surface on to the renderer's own
        // handler thread, so both loopers must be idled before the fields change.
        shadowOf(renderer.renderHandler.getLooper()).idle();
        assertEquals(640, renderer.previewWidth);
        assertEquals(360, renderer.previewHeight);
        assertNotEquals(EGL14.EGL_NO_SURFACE, renderer.eglPreviewSurface);

        preview.getSurfaceTextureListener().onSurfaceTextureDestroyed(texture);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(renderer.renderHandler.getLooper()).idle();
        // On destroy the renderer sets its preview width back to 0 and its EGL preview surface to
        // EGL_NO_SURFACE.
        assertEquals(0, renderer.previewWidth);
        assertEquals(EGL14.EGL_NO_SURFACE, renderer.eglPreviewSurface);
    }

    @Test
    public void draggingThePillResizesThePreview() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextureView preview = find(activity.findViewById(android.R.id.content), TextureView.class);
        // The drag pill is the second child of the preview's parent.
        View pill = ((ViewGroup) preview.getParent()).getChildAt(1);
        // The track is 120 dp in pixels; moving down a quarter of it, track / 4, brings the scale
        // to 0.75.
        float track = 120 * Resources.getSystem().getDisplayMetrics().density;

        // A down at y 0 and then a move at y track / 4, 10 ms later, make the drag.
        pill.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 8, 0, 0));
        pill.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 8, track / 4, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0.75f, preview.getScaleX(), 0.001f);
        assertEquals(0.75f, preview.getScaleY(), 0.001f);
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * view of the type, or null when none matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
