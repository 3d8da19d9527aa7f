// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name; the constructor is the
// $default one R8 reduced (a set mask bit leaves that field unspecified).
package g2;

public final class j0 {
    public final long color;
    public final long fontSize;
    public final long letterSpacing;

    public j0(long color, long fontSize, l2.k_2 fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? 16L : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.letterSpacing = (mask & 0x80) != 0 ? 0L : letterSpacing;
    }
}
