// Stand-in for androidx.compose.ui.unit.Density under its obfuscated name: x is Dp.toPx, I is
// Dp.roundToPx.
package s2;

public interface b_2 {
    float getDensity();

    default float x(float dp) {
        return dp * getDensity();
    }

    default int I(float dp) {
        return Math.round(x(dp));
    }
}
