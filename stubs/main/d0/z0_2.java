// Stand-in for foundation's LegacyTextFieldState under its obfuscated name (type only here): a is
// its handle state, d its layout result, c its keyboard controller.
package d0;

public abstract class z0_2 {
    public y1.c2_2 c;

    public abstract p0_2 a();

    public abstract Object d();
}
