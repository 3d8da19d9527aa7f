// Stand-in for the Popup's stacking measure policy under its obfuscated holder: a stacks the
// children from the top start, so the UI stand-in makes its node a box.
package w2;

public final class i {
    public static final v1.f0_2 a = new y.BoxPolicy(a1.b_2.d);

    private i() {}
}
