/*
 * Single-method test on a View; AccessibilityActionCompat stores one as its filter.
 */
package accessibility;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);
}
