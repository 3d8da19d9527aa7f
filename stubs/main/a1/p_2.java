// Stand-in for androidx.compose.ui.Modifier under its obfuscated name (i is then).
package a1;

public interface p_2 {
    default p_2 i(p_2 other) {
        return other == m_2.a ? this : new Element(this, Element.THEN, other);
    }
}
