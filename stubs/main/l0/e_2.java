// Stand-in for material3's DropdownMenuItem under an obfuscated class name: a clickable row of the
// leading icon and the text. R8 dropped its $default mask, so the placeholders are ignored.
package l0;

public final class e_2 {
    private e_2() {}

    public static void b(w0.a_2 text, Object onClick, a1.p_2 modifier, w0.a_2 leadingIcon, boolean enabled, Object colors,
            Object contentPadding, o0.p_2 composer, int changed) {
        a1.p_2 row = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.a_2.f(modifier == null ? a1.m_2.a : modifier, true, null, onClick, 7), 1f), 12, 8);
        x1.d0_2.start(composer, 1394217212, new y.f0_2(new y.f_2(12), a1.b_2.n, false), row);
        if (leadingIcon != null) {
            leadingIcon.f(composer, 0);
        }
        text.f(composer, 0);
        x1.d0_2.end(composer);
    }
}
