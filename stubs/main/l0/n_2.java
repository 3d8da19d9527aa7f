// Stand-in for material3's IconKt under its obfuscated name: b is Icon, shown as a plain solid
// shape in its tint.
package l0;

public final class n_2 {
    private n_2() {}

    public static void b(m1.e_2 icon, String contentDescription, a1.p_2 modifier, long tint, o0.p_2 composer, int changed, int defaults) {
        x1.d0_2.leaf(composer, -1117523226, x1.d0_2.ICON, (defaults & 4) != 0 ? null : modifier, tint);
    }
}
