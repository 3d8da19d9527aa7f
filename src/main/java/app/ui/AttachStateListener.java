package app.ui;

import android.view.View;

import views.ViewAttachUtils;

// Removes itself after firing once, then dispatches the attached callback.
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removed before dispatch, so attaching the same view again never calls onAttached a
        // second time.
        view.removeOnAttachStateChangeListener(this);
        ViewAttachUtils.onAttached(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
