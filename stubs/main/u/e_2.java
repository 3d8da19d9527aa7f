// Stand-in for foundation's ContextMenuScope under its obfuscated name (type only here): b adds an
// item, a composes the items. Reached only from merged library lambdas that nothing builds here.
package u;

public abstract class e_2 {
    public static void b(e_2 scope, d0.o_2 label, boolean enabled, h0.n0_2 onClick) {
        throw new UnsupportedOperationException("no context menu in the UI stand-in");
    }

    public abstract void a(a_2 colors, o0.p_2 composer, int changed);
}
