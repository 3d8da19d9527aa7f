// Stand-in for Compose UI's semantics modifier under its obfuscated holder: a adds the semantics
// block, which the UI stand-in keeps in the chain without running.
package e2;

import a1.Element;

public final class j_2 {
    private j_2() {}

    public static a1.p_2 a(a1.p_2 modifier, boolean mergeDescendants, h6.c_2 properties) {
        return new Element(modifier, Element.OTHER, properties);
    }
}
