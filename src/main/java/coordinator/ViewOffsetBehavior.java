package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c3.g_2;

import r3.e0_2;

public abstract class ViewOffsetBehavior extends e3.a_2 {
    public g_2 offsetHelper;

    @Override
    public boolean g(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new g_2(view);
        }
        // Record the laid-out position, then reapply the stored offsets relative to it.
        g_2 viewOffsetHelper = this.offsetHelper;
        View view2 = (View) viewOffsetHelper.f;
        viewOffsetHelper.d = view2.getTop();
        viewOffsetHelper.e = view2.getLeft();
        g_2 viewOffsetHelper2 = this.offsetHelper;
        View view3 = (View) viewOffsetHelper2.f;
        int top = view3.getTop();
        // Moves the view back to the recorded top. With a recorded 40 and a current top of 40 the
        // shift is 0.
        int i3 = 0 - (top - viewOffsetHelper2.d);
        int[] iArr = e0_2.a;
        view3.offsetTopAndBottom(i3);
        view3.offsetLeftAndRight(0 - (view3.getLeft() - viewOffsetHelper2.e));
        return true;
    }

    /**
     * By default the parent lays the child out. Subclasses can override this to position it
     * differently.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.q(view, i);
    }
}
