// Stand-in for Arrangement.SpacedAligned (spacedBy) under its obfuscated name; spaceBetween marks
// Arrangement.SpaceBetween (y.i.d).
package y;

public final class f_2 implements a_2 {
    public final float space;
    public final boolean spaceBetween;

    public f_2(float space) {
        this(space, false);
    }

    f_2(float space, boolean spaceBetween) {
        this.space = space;
        this.spaceBetween = spaceBetween;
    }

    @Override
    public float a() {
        return space;
    }
}
