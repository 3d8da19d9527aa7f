// Stand-in for kotlin.text.StringsKt.trimIndent under its obfuscated name.
package q6;

public final class d_2 {
    private d_2() {}

    public static String J(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
