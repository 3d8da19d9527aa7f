// Stand-in for foundation.layout's RowScopeInstance under its obfuscated name: a() is
// Modifier.weight(1f).
package y;

import a1.Element;

public final class g0_2 {
    private g0_2() {}

    public static a1.p_2 a() {
        return new Element(a1.m_2.a, Element.WEIGHT, null, 1f);
    }
}
