// Stand-in for androidx.core's ViewCompat.getElevation under a made-up name.
package views;

import android.view.View;

public final class ViewElevationUtils {
    private ViewElevationUtils() {}

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
