// Stand-in for androidx.coordinatorlayout's CoordinatorLayout.Behavior under its obfuscated name:
// g is onLayoutChild, which by default leaves the layout to the parent.
package e3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class a_2 {
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }
}
