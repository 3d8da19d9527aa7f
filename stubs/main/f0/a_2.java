// Stand-in for a foundation frame lambda holder under its obfuscated name (compile only): f is its
// empty onFrame lambda.
package f0;

public final class a_2 {
    public static final Object f = new a_2();
}
