/*
 * Reacts to touch-exploration changes for the text field held through a k5.k_2 holder. For a field
 * with input type TYPE_NULL, it marks view d as not important for accessibility while exploration
 * is on, and as important when it is off. Equality and hash follow the holder, so two listeners
 * over equal holders count as one.
 */
package accessibility;

import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final k5.k_2 holder;

    public TouchExplorationListener(k5.k_2 holder) {
        this.holder = holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.holder.equals(((TouchExplorationListener) obj).holder);
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // holder.a must be a k5.m_2, or a ClassCastException is thrown. A null h makes the call do
        // nothing.
        k5.m_2 editorViewHolder = (k5.m_2) this.holder.a;
        TextView textView = editorViewHolder.h;
        if (textView != null) {
            // Only non-editable text fields hide the icon view from accessibility.
            if (textView.getInputType() != InputType.TYPE_NULL) {
                return;
            }
            View view = editorViewHolder.d;
            view.setImportantForAccessibility(enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }
}
