// Stand-in for androidx.compose.ui.unit.IntOffset (the boxed value class) under its obfuscated
// name: x in the high 32 bits, y in the low; c adds two.
package s2;

public final class h_2 {
    public final long a;

    public h_2(long packed) {
        this.a = packed;
    }

    public static long c(long offset, long other) {
        return ((long) ((int) (offset >> 32) + (int) (other >> 32)) << 32) | (((int) offset + (int) other) & 0xFFFFFFFFL);
    }
}
