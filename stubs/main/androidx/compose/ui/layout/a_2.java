// Stand-in for Compose UI's onSizeChanged under its obfuscated holder: d adds the callback, which the
// UI stand-in keeps in the chain without calling (it does not measure).
package androidx.compose.ui.layout;

import a1.Element;

public final class a_2 {
    private a_2() {}

    public static a1.p_2 d(a1.p_2 modifier, h6.c_2 onSizeChanged) {
        return new Element(modifier, Element.OTHER, onSizeChanged);
    }
}
