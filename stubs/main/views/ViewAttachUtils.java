// Stand-in for androidx.core's ViewCompat helper under a made-up name: once a view is attached,
// asks for its window insets again.
package views;

import android.view.View;

public final class ViewAttachUtils {
    private ViewAttachUtils() {}

    public static void onAttached(View view) {
        view.requestApplyInsets();
    }
}
