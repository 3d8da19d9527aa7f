package config;

import android.content.Context;

import com.snapback.vr.capture.CaptureService;

/** The app's stored configuration that more than one screen writes. */
public final class AppConfig {
    private AppConfig() {}

    /** Keeps the phone page's PIN, which the running page takes from then on. */
    public static void savePin(String pin, Context context) {
        context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putString("trigger_pin", pin).apply();
        CaptureService service = CaptureService.running;
        if (service != null && service.webServer != null) {
            service.webServer.pin = pin;
        }
    }
}
