package p6;

import java.util.Iterator;

/**
 * Holds source a, flag b and predicate c; f6.e_2 does the iterating.
 */
public final class c_2 implements d_2 {
    public final d_2 a;
    public final boolean b;
    public final h6.c_2 c;

    public c_2(d_2 sequence, boolean sendWhen, h6.c_2 predicate) {
        this.a = sequence;
        this.b = sendWhen;
        c = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new f6.e_2(this);
    }
}
