// Stand-in for a Material text-field end-icon holder under its obfuscated name: a is the delegate.
package k5;

public class k_2 {
    public Object a;
}
