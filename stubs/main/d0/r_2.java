// Stand-in for the onTap lambda of foundation's text tap detector under its obfuscated name (compile
// only).
package d0;

public final class r_2 {
    public r_2(Object target, int kind) {}
}
