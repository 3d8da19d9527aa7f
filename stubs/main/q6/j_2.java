// Stand-in for kotlin.text.StringsKt.replace under its obfuscated name (ignoreCase false).
package q6;

public final class j_2 {
    private j_2() {}

    public static String L(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
