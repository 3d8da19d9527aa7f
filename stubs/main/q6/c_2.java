// Stand-in for the kotlin.text.StringsKt facade under its obfuscated name.
package q6;

import kotlin.text.StringsKt;

public final class c_2 {
    private c_2() {}

    public static boolean Q(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int O(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** take(6): a PIN keeps at most six characters. */
    public static String U(String text) {
        return StringsKt.take(text, 6);
    }

    public static CharSequence V(CharSequence text) {
        return StringsKt.trim(text);
    }
}
