// Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name: the empty modifier.
package a1;

public final class m_2 implements p_2 {
    public static final m_2 a = new m_2();

    @Override
    public p_2 i(p_2 other) {
        return other;
    }
}
