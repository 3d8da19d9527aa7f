// Stand-in for androidx.browser's locale helper under its obfuscated name: a() is the default
// locale list as language tags, sent as the custom tab's Accept-Language header.
package o;

import android.os.LocaleList;

public final class b_2 {
    private b_2() {}

    public static String a() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }
}
