package config;

import android.content.Context;

/** The app's stored settings. */
public final class AppConfig {
    private AppConfig() {}

    public static void savePin(String pin, Context context) {
        // filled by issue 11
    }
}
