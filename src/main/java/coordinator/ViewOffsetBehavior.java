/*
 * Lays out a CoordinatorLayout child, then tracks its position through a g_2 helper. layoutChild
 * runs first through parent.q. Next, the child's top and left are stored into the helper's d and
 * e, and then offsetTopAndBottom and offsetLeftAndRight are applied. Subclasses may override
 * layoutChild to change the layout step.
 */
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c3.g_2;

public abstract class ViewOffsetBehavior extends e3.a_2 {
    public g_2 offsetHelper;

    @Override
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        // The helper is created on the first layout pass and reused on later passes.
        if (this.offsetHelper == null) {
            this.offsetHelper = new g_2(child);
        }
        // Record the laid-out position, then reapply the stored offsets relative to it.
        g_2 helper = this.offsetHelper;
        View view = (View) helper.f;
        helper.d = view.getTop();
        helper.e = view.getLeft();
        int top = view.getTop();
        int topShift = 0 - (top - helper.d);
        view.offsetTopAndBottom(topShift);
        view.offsetLeftAndRight(0 - (view.getLeft() - helper.e));
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(child, layoutDirection);
    }
}
