// Stand-in for androidx.compose.animation.core.Transition.Segment under its obfuscated name
// (a is the initial state, c the target state).
package s;

public interface v0_2 {
    Object a();

    Object c();
}
