// Stand-in for Compose UI's window lambdas under their obfuscated name (compile only): f is the empty
// onFrame lambda of the popup's frame loop, h the Popup's semantics block ({ popup() }), which the
// UI stand-in does not run (it has no semantics).
package w2;

public final class e_2 implements h6.c_2 {
    public static final Object f = new e_2();
    public static final e_2 h = new e_2();

    @Override
    public Object h(Object properties) {
        throw new UnsupportedOperationException("the UI stand-in has no semantics");
    }
}
