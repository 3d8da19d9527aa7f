/*
 * Read-only iterator that maps each element of the sequence in e.b through the function in e.c.
 * The two are read lazily, one element per next() call.
 */
package p6;

import java.util.Iterator;

public final class j_2 implements Iterator, j6.a_2 {
    public final f6.g_2 e;
    public final Iterator d;

    public j_2(f6.g_2 e) {
        this.e = e;
        // The source iterator is taken once, at construction, so hasNext() and next() walk the
        // same pass over e.b.
        d = ((d_2) e.b).iterator();
    }

    @Override
    public final boolean hasNext() {
        return d.hasNext();
    }

    @Override
    public final Object next() {
        return ((h6.c_2) (i6.j_2) e.c).h(d.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
