/*
 * Function object that takes a d_2 and returns its iterator. The shared instance l passes its
 * arity, owner class, name and signature for d_2.iterator() to i6.g_2.
 */
package p6;

public final class i extends i6.g_2 implements h6.c_2 {
    public static final i l = new i(1, d_2.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object h(Object argument) {
        d_2 sequence = (d_2) argument;
        i6.i.e("p0", sequence);
        return sequence.iterator();
    }

    public i(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
