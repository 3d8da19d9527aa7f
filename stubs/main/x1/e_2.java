// Stand-in for the group of ComposeUiNode setter lambdas under its obfuscated name: the kind says
// which property of the node (x1.d0_2) the value sets. Locals and key hash are not used.
package x1;

public final class e_2 implements h6.e_2 {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object node, Object value) {
        d0_2 target = (d0_2) node;
        if (kind == 0) {
            target.X((a1.p_2) value);
        } else if (kind == 2) {
            target.policy = value;
        } else if (kind == 4) {
            target.setProps((Object[]) value);
        }
        return u5.l_2.a;
    }
}
