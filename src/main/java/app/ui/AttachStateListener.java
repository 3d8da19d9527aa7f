package app.ui;

import android.view.View;

import r3.e0_2;
import views.ViewAttachUtils;

// Removes itself after firing once, then dispatches the attached callback.
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removed before dispatch, so attaching the same view again never calls onAttached a
        // second time.
        view.removeOnAttachStateChangeListener(this);
        // Reading the field makes sure ViewCompat (r3.e0_2) is initialized.
        int[] ids = e0_2.a;
        ViewAttachUtils.onAttached(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
