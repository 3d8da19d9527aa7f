// Stand-in for androidx.compose.runtime.DisposableEffectScope under its obfuscated name (the real
// class is final): the receiver handed to the effect bodies of d_2.c.
package o0;

public final class g0_2 {}
