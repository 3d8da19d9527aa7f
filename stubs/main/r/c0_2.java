// Stand-in for androidx.compose.animation.EnterExitTransitionKt under its obfuscated name: a is
// fadeIn, b is fadeOut (alphas left at their defaults).
package r;

public final class c0_2 {
    private c0_2() {}

    public static h0_2 a(s.g1_2 animationSpec, int mask) {
        return new h0_2(new r0_2(animationSpec, null, null, null, null, 0));
    }

    public static i0 b(s.g1_2 animationSpec, int mask) {
        return new i0(new r0_2(animationSpec, null, null, null, null, 0));
    }
}
