// Stand-in for foundation.layout's RowKt under its obfuscated name: a is rowMeasurePolicy.
package y;

public final class e0_2 {
    private e0_2() {}

    public static f0_2 a(e_2 arrangement, a1.g_2 verticalAlignment, o0.p_2 composer, int changed) {
        return new f0_2(arrangement, verticalAlignment, false);
    }
}
