package p6;

import java.util.Iterator;

/**
 * Holds source a, flag b and c; f6.e_2 does the iterating.
 */
public final class c_2 implements d_2 {
    public final d_2 a;
    public final boolean b;
    public final h6.c_2 c;

    public c_2(d_2 a, boolean b, h6.c_2 c1) {
        this.a = a;
        this.b = b;
        c = c1;
    }

    @Override
    public final Iterator iterator() {
        return new f6.e_2(this);
    }
}
