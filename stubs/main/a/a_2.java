// Stand-in for androidx.compose.ui.draw.ClipKt under its obfuscated name: clip(shape).
package a;

import a1.Element;

public final class a_2 {
    private a_2() {}

    public static a1.p_2 i(a1.p_2 modifier, h5.e_2 shape) {
        return new Element(modifier, Element.CLIP, shape);
    }
}
