// Stand-in for androidx.compose.ui.text.AnnotatedString: d is its text.
package g2;

public final class AnnotatedString {
    public final String d;

    public AnnotatedString(String text) {
        this.d = text;
    }
}
