// Stand-in for androidx.compose.ui.geometry.Offset (the value class) under its obfuscated name: an
// offset packs x's float bits in the high 32 bits and y's in the low; a_3 is a boxed one's value.
package g1;

public final class c_2 {
    public final long a_3;

    public c_2(long packed) {
        this.a_3 = packed;
    }

    private static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** times. */
    public static long i(long offset, float factor) {
        return of(d(offset) * factor, e(offset) * factor);
    }

    /** copy with the coordinate that mask names (1: y, 2: x) set to zero. */
    public static long a(long offset, float zero, int mask) {
        return of((mask & 2) != 0 ? zero : d(offset), (mask & 1) != 0 ? zero : e(offset));
    }
}
