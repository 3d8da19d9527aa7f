// Stand-in for foundation's TextFieldSelectionManager under its obfuscated name (type only here): k
// is its dispose step, e deselects, h tells whether it is editable, method j gives the field's value,
// field j is whether it is editable as a state, d is the field's state and f the clipboard.
package h0;

public abstract class k0_2 {
    public o0.f1_2 j;
    public d0.z0_2 d;
    public y1.a1_2 f;

    public abstract void k();

    public abstract void e(Object position);

    public abstract boolean h();

    public abstract m2.u_2 j();
}
