package com.snapback.vr.capture;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.capture2.CaptureSnapshot;
import app.capture2.CaptureStateHolder;
import app.capture2.LambdaDispatch;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import snapback.web.Inet4AddressFilter;
import snapback.web.PinGateHandler;

/**
 * The background service. While it lives it serves the phone page (PinGateHandler) and publishes
 * the page's address; the action com.snapback.vr.CLIP asks it for a clip.
 */
public final class CaptureService extends Service {
    public static int DEFAULT_FLAG;
    /** Starts the capture with the screen-capture consent: extras resultCode and data. */
    public static final String ACTION_WATCH = "com.snapback.vr.WATCH";
    public static final String ACTION_STOP = "com.snapback.vr.STOP";
    /** Re-reads the voice settings and starts or stops the voice trigger. */
    public static final String ACTION_REFRESH = "com.snapback.vr.REFRESH";
    /** The service while it runs, else null. */
    public static volatile CaptureService running;
    public PinGateHandler webServer;
    /** The renderer while the capture runs, else null. */
    public volatile app.capture2.EglRenderer renderer;
    /** The voice trigger while voice_trigger_enabled is on, else null. */
    public app.capture2.VoiceTrigger voiceTrigger;

    @Override
    public final void onCreate() {
        super.onCreate();
        running = this;
        PinGateHandler server = new PinGateHandler(this);
        try {
            server.start();
            this.webServer = server;
            String address = lanAddress();
            String url = address == null ? null : "http://" + address + ":" + server.getListeningPort();
            // Mask 3583 takes every default but serverUrl.
            CaptureStateHolder.publish(new CaptureSnapshot(null, 0, 0, 0, url, null, 3583));
        } catch (IOException e) {
            Log.e("Snapback", "phone page server failed to start", e);
        }
        refreshVoice();
    }

    /** Stops the voice trigger, then starts it again if voice_trigger_enabled is on. */
    public final void refreshVoice() {
        if (this.voiceTrigger != null) {
            this.voiceTrigger.stop();
            this.voiceTrigger = null;
        }
        boolean listening = false;
        if (getSharedPreferences("snapback_settings", 0).getBoolean("voice_trigger_enabled", false)) {
            this.voiceTrigger = new app.capture2.VoiceTrigger(this, new app.capture2.TriggerPhraseAction(this, 0),
                    new app.capture2.TriggerPhraseAction(this, 1), new app.capture2.VoicePromptAction(0), new LambdaDispatch(0));
            listening = this.voiceTrigger.start();
        }
        CaptureStateHolder.publish(CaptureSnapshot.copy(CaptureStateHolder.current, null, null, null, 0L, 0, null, listening ? "listening…" : "off", null, 3071));
    }

    /**
     * The first IPv4 address of a network interface that is up and not loopback, or null.
     */
    public static String lanAddress() throws SocketException {
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        LambdaDispatch addresses = new LambdaDispatch(1);
        while (interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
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
        if (i6.i.a(intent.getAction(), "com.snapback.vr.CLIP")) {
            triggerClip();
        } else if (i6.i.a(intent.getAction(), ACTION_REFRESH)) {
            refreshVoice();
        }
        return START_NOT_STICKY;
    }

    /**
     * Saves the last buffer_seconds of the replay buffer as a clip. The replay buffer and the clip
     * writer are not written yet, so for now a request is only logged.
     */
    public final void triggerClip() {
        Log.i("Snapback", "clip requested");
    }

    @Override
    public final void onDestroy() {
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
        return null;
    }
}
