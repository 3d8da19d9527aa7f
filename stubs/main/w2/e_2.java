// Stand-in for Compose UI's popup lambda holder under its obfuscated name (compile only): f is the
// empty onFrame lambda of the popup's frame loop.
package w2;

public final class e_2 {
    public static final Object f = new e_2();
}
