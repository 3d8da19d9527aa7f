// Stand-in for material3's TextKt under its obfuscated name: b is Text, shown as a TextView; a is
// ProvideTextStyle, which composes its content (the stand-in's Text takes no style from it).
package l0;

public final class b1_2 {
    private b1_2() {}

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, ...); $default bits pick placeholders. */
    public static void b(String text, a1.p_2 modifier, long color, long fontSize, l2.k_2 fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            o0.p_2 composer, int changed, int changed1, int defaults) {
        boolean bold = (defaults & 0x20) == 0 && fontWeight != null && fontWeight.weight >= 600;
        x1.d0_2.leaf(composer, 1937048337, x1.d0_2.TEXT, (defaults & 2) != 0 ? null : modifier, text,
                (defaults & 4) != 0 ? 16L : color, (defaults & 8) != 0 ? 0L : fontSize, bold,
                (defaults & 0x80) != 0 ? 0L : letterSpacing);
    }

    public static void a(g2.j0 style, w0.a_2 content, o0.p_2 composer, int changed) {
        content.f(composer, 0);
    }
}
