// Stand-in for foundation's TextFieldSelectionManager under its obfuscated name (type only here): k
// is its dispose step.
package h0;

public abstract class k0_2 {
    public abstract void k();
}
