/*
 * Static helpers that build and consume d_2 sequences. J wraps an iterator, K takes the first
 * element that a c_2 lets through, L starts from a seed and a next function, M maps a sequence and
 * then filters it, and N drains a sequence into a List.
 */
package p6;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.capture2.AspectRatioProvider;

import v5.s_2;

public abstract class f_2 extends g_2 {
    public static d_2 J(Iterator iterator) {
        i6.i.e("<this>", iterator);
        return new a_2(new h_2(iterator));
    }

    /**
     * Iterates the c_2 through f6.e_2 and returns the first element it yields, or null when it
     * yields none.
     */
    public static Object K(c_2 sequence) {
        f6.e_2 iterator = new f6.e_2(sequence);
        if (!iterator.hasNext()) {
            return null;
        }
        return iterator.next();
    }

    /**
     * A null seed gives the shared b_2.a sequence; any other seed goes into an AspectRatioProvider
     * that f6.g_2 pairs with nextFunction.
     */
    public static d_2 L(Object seed, h6.c_2 nextFunction) {
        if (seed == null) {
            return b_2.a;
        }
        return new f6.g_2(new AspectRatioProvider(1, seed), nextFunction);
    }

    /**
     * The mapped sequence is wrapped in a c_2 with flag false and the predicate n5.h_2(3).
     */
    public static c_2 M(d_2 sequence, h6.c_2 transform) {
        return new c_2(new f6.g_2(sequence, transform), false, new n5.h_2(3));
    }

    /**
     * Picks the list shape by size: none gives s_2.d, one element goes through m.c_2.H, and two or
     * more are copied in order into a new ArrayList.
     */
    public static List N(d_2 sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return s_2.d;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return m.c_2.H(first);
        }
        ArrayList list = new ArrayList<>();
        list.add(first);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
