package config;

import android.content.Context;

/** The app's stored configuration that more than one screen writes. */
public final class AppConfig {
    private AppConfig() {}

    /** Keeps the phone page's PIN; the page reads it when the capture service starts its server. */
    public static void savePin(String pin, Context context) {
        context.getSharedPreferences("snapback_settings", 0).edit().putString("trigger_pin", pin).apply();
    }
}
