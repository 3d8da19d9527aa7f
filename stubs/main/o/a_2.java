// Stand-in for the custom-tabs helper that builds the launch's ActivityOptions, under its
// obfuscated name.
package o;

import android.app.ActivityOptions;

public final class a_2 {
    public static ActivityOptions a() {
        return null; // filled by issue 11
    }
}
