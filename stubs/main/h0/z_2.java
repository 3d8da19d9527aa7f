// Stand-in for foundation's text context-menu content lambda under its obfuscated name (type only
// here): it holds the items' builder, its kind and the menu colours.
package h0;

public final class z_2 {
    public final Object items;
    public final int kind;
    public final u.a_2 colors;

    public z_2(Object items, int kind, u.a_2 colors) {
        this.items = items;
        this.kind = kind;
        this.colors = colors;
    }
}
