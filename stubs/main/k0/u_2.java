// Stand-in for material's ripple StateLayer under its obfuscated name (compile only): c is its
// animated alpha.
package k0;

public class u_2 {
    public Object c;
}
