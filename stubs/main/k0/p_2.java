// Stand-in for material's RippleNode under its obfuscated name (compile only): q is its interaction
// source.
package k0;

public class p_2 {
    public x.i q;
}
