// Stand-in for androidx.browser's ActivityOptions helper under its obfuscated name: a() makes the
// basic options that a custom-tabs launch starts from.
package o;

import android.app.ActivityOptions;

public final class a_2 {
    private a_2() {}

    public static ActivityOptions a() {
        return ActivityOptions.makeBasic();
    }
}
