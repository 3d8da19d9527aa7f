package p6;

public final class i extends i6.g_2 implements h6.c_2 {
    /**
     * Shared instance whose h calls iterator() on its d_2 argument.
     */
    public static final i l = new i(1, d_2.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object h(Object o) {
        d_2 d_ = (d_2) o;
        i6.i.e("p0", d_);
        return d_.iterator();
    }

    public i(int i1, Class c, String s, String s1, int i2) {
        super(i1, c, s, s1, i2);
    }
}
