// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its obfuscated name; INSTANCE
// is the receiver the stand-in hands to visible content (it shows the end state, no transition).
package r;

public interface t_2 {
    t_2 INSTANCE = new t_2() {};
}
