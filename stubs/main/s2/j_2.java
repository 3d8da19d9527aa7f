// Stand-in for androidx.compose.ui.unit.IntSize (the boxed value class) under its obfuscated name:
// width in the high 32 bits, height in the low.
package s2;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
