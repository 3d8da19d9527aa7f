// Stand-in for foundation.layout's PaddingKt and OffsetKt, merged under an obfuscated class name.
package androidx.compose.foundation.layout;

import a1.Element;

public final class a_2 {
    private a_2() {}

    /** padding(horizontal, vertical). */
    public static a1.p_2 e(a1.p_2 modifier, float horizontal, float vertical) {
        return new Element(modifier, Element.PADDING, null, horizontal, vertical, horizontal, vertical);
    }

    /** padding(start, top, end, bottom); a set mask bit leaves that side at its default, 0. */
    public static a1.p_2 g(a1.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return new Element(modifier, Element.PADDING, null, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    /** offset { density -> IntOffset }. */
    public static a1.p_2 b(a1.p_2 modifier, h6.c_2 offset) {
        return new Element(modifier, Element.OFFSET, offset);
    }
}
