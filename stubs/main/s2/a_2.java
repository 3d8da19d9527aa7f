// Stand-in for androidx.compose.ui.unit.Constraints (the boxed value class) under its obfuscated
// name. Only the UI stand-in packs one, in its own plain form: the max width in the high 32 bits,
// the max height in the low; h reads the max width.
package s2;

public final class a_2 {
    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    public static int h(long constraints) {
        return (int) (constraints >> 32);
    }
}
