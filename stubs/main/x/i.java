// Stand-in for foundation's MutableInteractionSourceImpl under its obfuscated name (compile only): a
// is its interactions flow, a(interaction) emits one, b emits one without suspending.
package x;

public abstract class i {
    public u6.v_2 a;

    public Object a(Object interaction, y5.c_2 continuation) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean b(h_2 interaction);
}
