// Stand-in for androidx.compose.ui.Alignment.Companion under its obfuscated name (the fields used).
package a1;

public final class b_2 {
    public static final h_2 d = new h_2(-1, -1); // TopStart
    public static final h_2 e = new h_2(0, -1); // TopCenter
    public static final h_2 k = new h_2(0, 1); // BottomCenter
    public static final g_2 m = new g_2(-1); // Top
    public static final g_2 n = new g_2(0); // CenterVertically

    private b_2() {}
}
