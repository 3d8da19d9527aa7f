// Stand-in for the runtime's Latch under its obfuscated name (type only here): a is its lock, b its
// awaiters.
package o0;

public abstract class p0_2 {
    public Object a;
    public java.util.List b;
}
