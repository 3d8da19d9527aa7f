/*
 * Sequence whose iterator() returns the shared r_2.d object on every call; a is the instance to
 * use.
 */
package p6;

import java.util.Iterator;

import v5.r_2;

public final class b_2 implements d_2 {
    public static final b_2 a = new b_2();

    @Override
    public final Iterator iterator() {
        return r_2.d;
    }
}
