/*
 * Interpolation helpers plus the shared interpolator instances that MotionSpec substitutes for
 * platform easing; each instance is created once, when the class loads.
 */
package motion;

import app.callbacks.FormatUtils;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolation.TableInterpolator;

public abstract class MotionUtils {
    public static final float lerp(float start, float stop, float amount) {
        return FormatUtils.lerp(stop, start, amount, start);
    }

    // Maps amount from [start, end] onto [startU, endU], clamped at both ends.
    public static final float lerpRange(float startU, float endU, float start, float end, float amount) {
        // Example: mapping the range 0.2 to 0.6 onto 0 to 100 with amount 0.4 passes progress 0.5
        // to lerp, while amount 0.1 returns 0 directly. When start equals end, every amount hits
        // one of these checks, so the division never sees zero.
        if (amount <= start) {
            return startU;
        }
        if (amount >= end) {
            return endU;
        }
        float progress = (amount - start) / (end - start);
        return lerp(startU, endU, progress);
    }

    public static final int lerpInt(float amount, int start, int stop) {
        int delta = stop - start;
        // Rounds to the nearest int: amount 0.25 from 10 to 30 adds round(5.0) = 5, giving 15.
        return start + Math.round(amount * delta);
    }

    static {
        linearInterpolator = new LinearInterpolator();
        accelerateDecelerateInterpolator = new TableInterpolator(TableInterpolator.ACCELERATE_DECELERATE_VALUES);
        accelerateInterpolator = new TableInterpolator();
        decelerateInterpolator = new TableInterpolator(TableInterpolator.DECELERATE_VALUES);
        new DecelerateInterpolator();
    }

    public static final TableInterpolator accelerateDecelerateInterpolator;

    public static final TableInterpolator accelerateInterpolator;

    public static final TableInterpolator decelerateInterpolator;

    public static final LinearInterpolator linearInterpolator;
}
