// Stand-in for foundation's text CursorAnimationState under its obfuscated name (compile only): b is
// the cursor's alpha.
package app.vosk;

public final class m_2 {
    public o0.b1_2 b;
}
