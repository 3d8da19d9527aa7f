// Stand-in for foundation's MutableInteractionSourceImpl under its obfuscated name (compile only): a
// is its interactions flow, and a(interaction) emits one.
package x;

public class i {
    public u6.v_2 a;

    public Object a(Object interaction, y5.c_2 continuation) {
        throw new UnsupportedOperationException();
    }
}
