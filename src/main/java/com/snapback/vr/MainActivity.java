package com.snapback.vr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import app.actions.AudioPlayer;
import app.discord.DiscordUser;
import app.snapback.CallbackRouter;
import app.snapback.ui.ClipboardScreensKt;

import com.meta.horizon.platform.ovr.Core;
import com.snapback.vr.capture.CaptureService;
import com.meta.horizon.platform.ovr.requests.Request;

/**
 * The app's main screen: hosts the Compose content (the tab bar of MainTab and the selected tab).
 */
public final class MainActivity extends Activity {
    public static final int CAPTURE_REQUEST = 1;
    public static final int MICROPHONE_REQUEST = 2;
    private y1.ComposeView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform SDK: entitlement check and profile; a recreated activity finds it running.
        if (!Core.isInitialized()) {
            Request init = Core.asyncInitialize(this);
            init.onSuccess(new CallbackRouter(16)).onError(new CallbackRouter(17));
        }
        ClipboardScreensKt.restoreTutorial(this);
        // The UI sounds' volume as Settings left it, as Reset sets it.
        AudioPlayer.volume = m.c_2.v(getSharedPreferences("snapback_settings", MODE_PRIVATE).getFloat("ui_sound_volume", 1.0f), 0.0f, 1.0f);
        // The service serves the phone page from the start; watching (and the foreground) waits for consent.
        startService(new Intent(this, CaptureService.class));
        // The voice trigger and the game audio record through the microphone permission.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, MICROPHONE_REQUEST);
        }
        content = new y1.ComposeView(this, (h6.e_2) (composer, changed) -> {
            ClipboardScreensKt.SnapbackApp((o0.p_2) composer, 0);
            return u5.l_2.a;
        });
        setContentView(content);
        DiscordUser.completeLink(this, getIntent().getData());
    }

    /** Discord's sign-in returns here through exampleapp://discord-callback. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DiscordUser.completeLink(this, intent.getData());
    }

    /** Start watching: asks the system for screen-capture consent. */
    public final void requestCapture() {
        MediaProjectionManager projections = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        startActivityForResult(projections.createScreenCaptureIntent(), CAPTURE_REQUEST);
    }

    /** Consent granted: the capture service starts watching with it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_REQUEST && resultCode == RESULT_OK) {
            startForegroundService(new Intent(this, CaptureService.class).setAction(CaptureService.ACTION_WATCH)
                    .putExtra("resultCode", resultCode).putExtra("data", data));
        }
    }

    @Override
    protected void onDestroy() {
        content.dispose();
        super.onDestroy();
    }
}
