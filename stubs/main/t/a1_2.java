// Stand-in for foundation's OverscrollEffect under its obfuscated name (type only here): e applies
// it to a scroll delta.
package t;

public interface a1_2 {
    long e(long delta, int source, Object performScroll);
}
