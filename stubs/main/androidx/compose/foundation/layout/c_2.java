// Stand-in for foundation.layout's SizeKt under an obfuscated class name.
package androidx.compose.foundation.layout;

import a1.Element;

public final class c_2 {
    private c_2() {}

    /** fillMaxHeight(fraction). */
    public static a1.p_2 b(a1.p_2 modifier, float fraction) {
        return new Element(modifier, Element.FILL_HEIGHT, null, fraction);
    }

    /** fillMaxWidth(fraction). */
    public static a1.p_2 d(a1.p_2 modifier, float fraction) {
        return new Element(modifier, Element.FILL_WIDTH, null, fraction);
    }

    /** size(dp). */
    public static a1.p_2 i(a1.p_2 modifier, float size) {
        return new Element(modifier, Element.SIZE, null, size, size);
    }

    /** size(width, height). */
    public static a1.p_2 j(a1.p_2 modifier, float width, float height) {
        return new Element(modifier, Element.SIZE, null, width, height);
    }
}
