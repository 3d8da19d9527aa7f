// Stand-in for foundation's text selection gesture listener under its obfuscated name (type only
// here): d is its selection manager, r starts a selection at a position.
package a4;

public abstract class a_2 {
    public Object d;

    public abstract void r(m2.u_2 value, long position, boolean isStartOfSelection, g2.d0_2 adjustment);
}
