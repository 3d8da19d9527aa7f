// Stand-in for androidx.compose.runtime.Composer.Companion under its obfuscated name: a is
// Composer.Empty, which p_2.M hands out for the real one.
package o0;

public final class l_2 {
    public static final s0_2 a = new s0_2();
}
