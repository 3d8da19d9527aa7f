// Stand-in for a lazy-layout node of foundation under its obfuscated name (type only here): c is
// cleared on dispose.
package a0;

public class j0 {
    public Object c;
}
