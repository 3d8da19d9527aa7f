// Stand-in for a foundation gestures file class under its obfuscated name (type only): a is read
// for its initialisation.
package v;

public final class h0_2 {
    public static g0_2 a;

    private h0_2() {}
}
