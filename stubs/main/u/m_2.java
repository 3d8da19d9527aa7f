// Stand-in for foundation's ContextMenuUi under its obfuscated name: a is the menu's column. Reached
// only from merged library lambdas that nothing builds here.
package u;

public final class m_2 {
    private m_2() {}

    public static void a(a_2 colors, w0.a_2 content, o0.p_2 composer, int changed) {
        throw new UnsupportedOperationException("no context menu in the UI stand-in");
    }
}
