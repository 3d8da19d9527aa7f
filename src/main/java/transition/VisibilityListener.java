/*
 * Applies a target visibility to a view when its animation finishes and suppresses layout in the
 * view's parent while the animation runs. The constructor suppresses layout at once. A forward end
 * or a pause applies the target visibility unless the animation was cancelled, and lifts
 * suppression. Resume and a reverse start show the view as VISIBLE. Cancelling only sets a flag,
 * so later callbacks still lift suppression but leave visibility alone.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityListener
extends AnimatorListenerAdapter
implements Emitter {
    public final int visibility;
    public boolean canceled = false;
    public final ViewGroup parent;
    public final View view;
    public boolean isSuppressed;
    public final boolean suppressesLayout;

    /**
     * The parent is read only once; a parent that is not a ViewGroup throws ClassCastException,
     * and with no parent, suppression is skipped for the listener's whole life.
     */
    public VisibilityListener(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
        this.parent = (ViewGroup) view.getParent();
        this.suppressesLayout = true;
        this.setSuppressed(true);
    }

    @Override
    public final void onTransitionStart(Payload transition) {
    }

    @Override
    public final void onTransitionPause() {
        this.setSuppressed(false);
        if (this.canceled) return;
        this.view.setTransitionVisibility(this.visibility);
    }

    @Override
    public final void onTransitionResume() {
        this.setSuppressed(true);
        if (this.canceled) return;
        // Resuming shows the view again.
        this.view.setTransitionVisibility(View.VISIBLE);
    }

    @Override
    public final void onTransitionEnd(Payload transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(Payload transition) {
    }

    /**
     * Calls through only on a real change and when a parent exists, so isSuppressed always matches
     * what was last sent to the parent.
     */
    public final void setSuppressed(boolean suppressed) {
        if (!this.suppressesLayout) {
            return;
        }
        if (this.isSuppressed == suppressed) {
            return;
        }
        if (this.parent == null) {
            return;
        }
        this.isSuppressed = suppressed;
        ViewGroupUtils.suppressLayout(this.parent, suppressed);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        // A forward start does nothing; on a reverse start the view is made VISIBLE and the parent
        // is redrawn.
        if (!isReverse) {
            return;
        }
        this.view.setTransitionVisibility(View.VISIBLE);
        if (this.parent != null) {
            this.parent.invalidate();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // A reverse end returns before both the visibility change and the lifting of layout
        // suppression.
        if (isReverse) return;
        if (!this.canceled) {
            this.view.setTransitionVisibility(this.visibility);
            if (this.parent != null) {
                this.parent.invalidate();
            }
        }
        this.setSuppressed(false);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            this.view.setTransitionVisibility(this.visibility);
            if (this.parent != null) {
                this.parent.invalidate();
            }
        }
        this.setSuppressed(false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
