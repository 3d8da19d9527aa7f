// Stand-in for Compose UI's CompositionLocalsKt under its obfuscated name: f is LocalDensity, by
// default the display's density; q is LocalViewConfiguration, by default Android's fling limit.
package y1;

import android.content.res.Resources;

import androidx.compose.runtime.CompositionLocalKt;

public final class e1_2 {
    public static final o0.j2_2 f = new o0.j2_2(CompositionLocalKt.staticCompositionLocalOf(
            () -> (s2.b_2) () -> Resources.getSystem().getDisplayMetrics().density));
    @SuppressWarnings("deprecation")
    public static final o0.j2_2 q = new o0.j2_2(CompositionLocalKt.staticCompositionLocalOf(
            () -> (g2_2) () -> android.view.ViewConfiguration.getMaximumFlingVelocity()));

    private e1_2() {}
}
