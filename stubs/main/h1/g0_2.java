// Stand-in for androidx.compose.ui.graphics.Brush under its obfuscated name, with the statics R8
// merged into it: a is RectangleShape, d is Color(argb) (the argb in the high 32 bits, sRGB).
package h1;

public abstract class g0_2 {
    public static final h5.e_2 a = new c0.d_2(0);

    public static long d(long argb) {
        return argb << 32;
    }
}
