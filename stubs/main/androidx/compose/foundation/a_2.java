// Stand-in for foundation's BackgroundKt and ClickableKt, merged under an obfuscated class name:
// b is background(color, shape), f is clickable with its $default mask.
package androidx.compose.foundation;

import a1.Element;

public final class a_2 {
    private a_2() {}

    public static a1.p_2 b(a1.p_2 modifier, long color, h5.e_2 shape) {
        Element element = new Element(modifier, Element.BACKGROUND, shape);
        element.color = color;
        return element;
    }

    /** Mask bit 0 set: enabled takes its default, true. onClick is an h6.a_2 or a kotlin Function0. */
    public static a1.p_2 f(a1.p_2 modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        Element element = new Element(modifier, Element.CLICKABLE, onClick);
        element.enabled = (mask & 1) != 0 || enabled;
        return element;
    }
}
