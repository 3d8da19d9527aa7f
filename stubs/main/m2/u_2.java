// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its obfuscated name: a holds the
// text, b the selection (a TextRange, start high and end low), here at the end of the text.
package m2;

public final class u_2 {
    public final g2.AnnotatedString a;
    public final long b;

    public u_2(String text) {
        this.a = new g2.AnnotatedString(text);
        this.b = ((long) text.length() << 32) | text.length();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a.d.equals(a.d) && ((u_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.d.hashCode();
    }
}
