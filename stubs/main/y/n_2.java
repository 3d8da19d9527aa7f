// Stand-in for foundation.layout's BoxKt under its obfuscated name: e is the box measure policy,
// a is Box(modifier) without content.
package y;

public final class n_2 {
    private n_2() {}

    public static v1.f0_2 e(a1.h_2 alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }

    public static void a(a1.p_2 modifier, o0.p_2 composer, int changed) {
        x1.d0_2.start(composer, -1990474327, new BoxPolicy(a1.b_2.d), modifier);
        x1.d0_2.end(composer);
    }
}
