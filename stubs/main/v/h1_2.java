// Stand-in for foundation's ScrollingLogic under its obfuscated name (type only here): a is the
// scrollable state, b the overscroll, d the orientation, g the latest scroll source, h the scroll
// scope and j the scroll step; a(...) scrolls by a delta. Reached only from merged library lambdas
// that nothing builds here.
package v;

public abstract class h1_2 {
    public State a;
    public t.a1_2 b;
    public l0_2 d;
    public int g;
    public Object h;
    public Object j;

    public static long a(h1_2 logic, Object scope, long delta, int source) {
        throw new UnsupportedOperationException("the UI stand-in does not scroll");
    }

    /** ScrollableState: c and a tell whether it can scroll forward and backward. */
    public interface State {
        boolean c();

        boolean a();
    }
}
