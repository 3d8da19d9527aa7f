// Stand-in for LayoutNode's Constructor lambda under its obfuscated name: makes a node of one kind.
package x1;

public final class n_2 implements h6.a_2 {
    private final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new d0_2(kind);
    }
}
