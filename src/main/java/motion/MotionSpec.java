/*
 * Turns an animator resource, or a list of animators, into per-property animation data. For each
 * ObjectAnimator, its value holders go into propertyValues and its delay, duration, interpolator
 * and repeat settings go into timings, both keyed by property name. fromResource inflates the
 * resource and hands the set's children, or the single animator, to fromAnimators. Equality,
 * hashing and toString look only at timings.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
    public final SimpleArrayMap timings = new SimpleArrayMap(0);
    public final SimpleArrayMap propertyValues = new SimpleArrayMap(0);

    /**
     * Returns null, after logging a warning, when inflation yields nothing or any step fails,
     * including a child that is not an ObjectAnimator.
     */
    public static final MotionSpec fromResource(Context context, int animationId) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, animationId);
            if (animator instanceof AnimatorSet) {
                // Only direct children are read; a nested set is not an ObjectAnimator, so
                // fromAnimators throws and the whole spec becomes null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList animators = new ArrayList();
                animators.add(animator);
                return fromAnimators(animators);
            }
            return null;
        } catch (Exception e) {
            // The ID is printed in hex, so 255 shows as #0xff.
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(animationId), e);
            return null;
        }
    }

    public static final MotionSpec fromAnimators(ArrayList animators) {
        MotionSpec spec = new MotionSpec();
        int count = animators.size();
        for (int i = 0; i < count; i++) {
            Animator animator = (Animator) animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            // A repeated property name overwrites the earlier entry, so the last animator for a
            // property wins in both maps.
            spec.propertyValues.put(propertyName, values);
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Null and the three platform easing types are swapped for the shared table-based
            // instances from MotionUtils, regardless of any factor the platform instance was built
            // with; any other interpolator is kept as is.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = MotionUtils.accelerateDecelerateInterpolator;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = MotionUtils.accelerateInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = MotionUtils.decelerateInterpolator;
            }
            AnimationTiming timing = new AnimationTiming();
            timing.repeatCount = 0;
            timing.repeatMode = ValueAnimator.RESTART;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            spec.timings.put(objectAnimator.getPropertyName(), timing);
        }
        return spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotionSpec)) {
            return false;
        }
        // propertyValues is ignored, so two specs with equal timings but different values compare
        // equal.
        return this.timings.equals(((MotionSpec) other).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text begins and ends with a newline and identifies the instance by its identity hash
        // in hex.
        sb.append("\n");
        sb.append(MotionSpec.class.getName());
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" timings: ");
        sb.append(this.timings);
        sb.append("}\n");
        return sb.toString();
    }
}
