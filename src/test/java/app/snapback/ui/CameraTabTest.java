package app.snapback.ui;

import static com.snapback.vr.MainActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import app.actions.AudioPlayer;
import app.capture2.CaptureSnapshot;
import app.capture2.CaptureStateHolder;
import app.capture2.CaptureStatus;
import app.capture2.EglRenderer;
import app.capture2.SaveState;

import com.snapback.vr.MainActivity;
import com.snapback.vr.capture.CaptureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraTabTest {
    static CaptureSnapshot watching(int width, int height, int fps, int seconds, String lastClip) {
        return new CaptureSnapshot(CaptureStatus.RECORDING, "", SaveState.NONE, width, height, 0L, seconds, fps, lastClip, null, "off", null);
    }

    @Test
    public void theCardsShowEachSnapshotTheServicePublishesUntilTheTabIsGone() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        View root = app.get().findViewById(android.R.id.content);
        assertNotNull(findText(root, "none yet"));

        CaptureStateHolder.publish(watching(1920, 1080, 60, 12, "Snapback_1.mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(root, "1920x1080"));
        assertNotNull(findText(root, "60 fps"));
        assertNotNull(findText(root, "12s"));
        assertNotNull(findText(root, "Snapback_1.mp4"));

        CaptureStateHolder.publish(watching(1280, 720, 30, 15, "Snapback_2.mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(root, "1280x720"));
        assertNotNull(findText(root, "Snapback_2.mp4"));

        int listening = CaptureStateHolder.listeners.size();
        findText(root, "Clips").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(listening - 1, CaptureStateHolder.listeners.size());
    }

    @Test
    public void startWatchingClicksAndAsksForScreenCaptureConsent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        findText(activity.findViewById(android.R.id.content), "Start watching").performClick();

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MainActivity.CAPTURE_REQUEST, request.requestCode);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, ((AudioTrack) AudioPlayer.clickTrack$delegate.getValue()).getPlayState());
    }

    @Test
    public void thePreviewSurfaceReachesTheRunningRenderer() throws Exception {
        ServiceController<CaptureService> service = Robolectric.buildService(CaptureService.class).create();
        EglRenderer renderer = new EglRenderer(new Surface(new SurfaceTexture(0)), 1920, 1080, 1280, 720, 30);
        service.get().renderer = renderer;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CaptureStateHolder.publish(watching(1920, 1080, 30, 0, null));
        shadowOf(Looper.getMainLooper()).idle();

        TextureView preview = find(activity.findViewById(android.R.id.content), TextureView.class);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(1), 640, 360);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(renderer.renderHandler.getLooper()).idle();

        assertEquals(640, renderer.previewWidth);
        assertEquals(360, renderer.previewHeight);
        renderer.renderThread.quitSafely();
        service.destroy();
    }

    @Test
    public void draggingThePillResizesThePreview() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextureView preview = find(activity.findViewById(android.R.id.content), TextureView.class);
        View pill = ((ViewGroup) preview.getParent()).getChildAt(1);
        float track = 120 * Resources.getSystem().getDisplayMetrics().density;

        pill.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 8, 0, 0));
        pill.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 8, track / 4, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0.75f, preview.getScaleX(), 0.001f);
        assertEquals(0.75f, preview.getScaleY(), 0.001f);
    }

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
