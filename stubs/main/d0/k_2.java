// Stand-in for foundation's BasicTextFieldKt under its obfuscated name: a (String value) and b
// (TextFieldValue value) are BasicTextField, shown as a single-line EditText that reports each edit.
// R8 dropped the $default mask, so the placeholders are ignored.
package d0;

public final class k_2 {
    private k_2() {}

    public static void a(String value, h6.c_2 onValueChange, a1.p_2 modifier, boolean enabled, g2.j0 textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, h1.g0_2 cursorBrush, Object decorationBox,
            o0.p_2 composer, int changed) {
        x1.d0_2.leaf(composer, 945678692, x1.d0_2.FIELD, modifier, value, onValueChange, textStyle, cursorBrush, false);
    }

    public static void b(m2.u_2 value, h6.c_2 onValueChange, a1.p_2 modifier, boolean enabled, g2.j0 textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, h1.g0_2 cursorBrush, Object decorationBox,
            o0.p_2 composer, int changed) {
        x1.d0_2.leaf(composer, 945678692, x1.d0_2.FIELD, modifier, value.a.d, onValueChange, textStyle, cursorBrush, true);
    }
}
