// Stand-in for androidx.compose.ui.graphics.SolidColor under its obfuscated name.
package h1;

public final class n0_2 extends g0_2 {
    public final long color;

    public n0_2(long color) {
        this.color = color;
    }
}
