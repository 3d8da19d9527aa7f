// Stand-in for ComposeUiNode.Companion under its obfuscated name: b makes a layout node, c, d, e and
// f set its modifier, composition locals, measure policy and key hash.
package x1;

public final class f_2 {
    public static final n_2 b = new n_2(d0_2.LAYOUT);
    public static final e_2 c = new e_2(0);
    public static final e_2 d = new e_2(1);
    public static final e_2 e = new e_2(2);
    public static final e_2 f = new e_2(3);
}
