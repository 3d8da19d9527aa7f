// Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name: g is Bold.
package l2;

public final class k_2 {
    public static final k_2 g = new k_2(700);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
