// Stand-in for androidx.browser's API 34 helper under its obfuscated name: a(options, enabled) sets
// whether the launch shares the app's identity with the browser.
package o;

import android.app.ActivityOptions;

public final class c_2 {
    private c_2() {}

    public static void a(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
