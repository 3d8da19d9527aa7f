// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its obfuscated name; the icon
// stand-in shows a plain solid shape, so only the name is kept.
package m1;

public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
