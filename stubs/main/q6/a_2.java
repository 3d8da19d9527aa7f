// Stand-in for kotlin.text.Charsets under its obfuscated name.
package q6;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private a_2() {}
}
