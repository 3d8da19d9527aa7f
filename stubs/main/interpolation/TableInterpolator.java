// Stand-in for androidx.interpolator's look-up-table interpolators under a made-up name: the
// output is read from an evenly spaced table of curve values, linearly between entries. The tables
// are computed: accelerate-decelerate is a cosine ease, decelerate a quadratic ease-out, and the
// no-argument form a quadratic ease-in (accelerate).
package interpolation;

import android.view.animation.Interpolator;

public final class TableInterpolator implements Interpolator {
    public static final float[] ACCELERATE_DECELERATE_VALUES = table(0);
    public static final float[] DECELERATE_VALUES = table(1);

    private final float[] values;

    public TableInterpolator() {
        this(table(2));
    }

    public TableInterpolator(float[] values) {
        this.values = values;
    }

    private static float[] table(int curve) {
        float[] values = new float[101];
        for (int i = 0; i <= 100; i++) {
            float t = i / 100f;
            values[i] = curve == 0 ? (float) (1 - Math.cos(t * Math.PI)) / 2 : curve == 1 ? 1 - (1 - t) * (1 - t) : t * t;
        }
        return values;
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        }
        if (input <= 0) {
            return 0;
        }
        float position = input * (values.length - 1);
        int index = (int) position;
        return values[index] + (position - index) * (values[index + 1] - values[index]);
    }
}
