// Stand-in for Material's MotionTiming under a made-up name: one property's timing, equal when all
// of its values are.
package motion;

import android.animation.TimeInterpolator;

import java.util.Objects;

public final class AnimationTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnimationTiming)) {
            return false;
        }
        AnimationTiming timing = (AnimationTiming) other;
        return delay == timing.delay && duration == timing.duration && repeatCount == timing.repeatCount
                && repeatMode == timing.repeatMode && Objects.equals(interpolator, timing.interpolator);
    }

    @Override
    public int hashCode() {
        return Objects.hash(delay, duration, interpolator, repeatCount, repeatMode);
    }
}
