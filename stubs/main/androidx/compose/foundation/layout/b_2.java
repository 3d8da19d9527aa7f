// Stand-in for foundation.layout's BoxScopeInstance under an obfuscated class name: align.
package androidx.compose.foundation.layout;

import a1.Element;

public final class b_2 {
    public static final b_2 a = new b_2();

    public a1.p_2 a(a1.h_2 alignment) {
        return new Element(a1.m_2.a, Element.ALIGN, alignment);
    }
}
