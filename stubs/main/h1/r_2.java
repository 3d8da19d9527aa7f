// Stand-in for androidx.compose.ui.graphics.Color (the boxed value class) under its obfuscated
// name: b is Color.Black, b(color, alpha) is copy(alpha = ...), argb() the Android colour int.
package h1;

public final class r_2 {
    public static final long b = g0_2.d(0xFF000000L);

    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    public static long b(long color, float alpha) {
        long rgb = (color >>> 32) & 0xFFFFFFL;
        return g0_2.d(((long) Math.round(alpha * 255) << 24) | rgb);
    }

    /** The Android colour int of a Compose colour, or the fallback when it is Unspecified (16). */
    public static int argb(long color, int fallback) {
        return color == 16L || color == 0L ? fallback : (int) (color >>> 32);
    }
}
