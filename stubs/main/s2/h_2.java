// Stand-in for androidx.compose.ui.unit.IntOffset (the boxed value class) under its obfuscated
// name: x in the high 32 bits, y in the low.
package s2;

public final class h_2 {
    public final long a;

    public h_2(long packed) {
        this.a = packed;
    }
}
