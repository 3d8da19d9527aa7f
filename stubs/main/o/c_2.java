// Stand-in for the custom-tabs helper that sets the launch's share-identity option, under its
// obfuscated name.
package o;

import android.app.ActivityOptions;

public final class c_2 {
    public static void a(ActivityOptions options, boolean enabled) {
        // filled by issue 11
    }
}
