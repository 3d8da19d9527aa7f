// Stand-in for a lazy-layout state of foundation under its obfuscated name (type only here): d is
// cleared on dispose.
package a0;

public class u_2 {
    public Object d;
}
