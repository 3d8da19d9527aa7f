// Stand-in for Compose UI's PlatformTextInputModifierNodeKt under its obfuscated name (compile only):
// a is establishTextInputSession.
package y1;

public final class v1_2 {
    private v1_2() {}

    public static Object a(app.vosk.t_2 node, a1.t_2 block, y5.c_2 continuation) {
        throw new UnsupportedOperationException();
    }
}
