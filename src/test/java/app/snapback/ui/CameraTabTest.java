package app.snapback.ui;

import static com.snapback.vr.MainActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;
import android.view.View;

import app.actions.AudioPlayer;
import app.capture2.CaptureSnapshot;
import app.capture2.CaptureStateHolder;
import app.capture2.CaptureStatus;
import app.capture2.SaveState;

import com.snapback.vr.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
        app.pause().stop().destroy();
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
}
