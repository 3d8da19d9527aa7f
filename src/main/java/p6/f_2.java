package p6;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.capture2.AspectRatioProvider;

import v5.s_2;

public abstract class f_2 extends g_2 {
    public static d_2 J(Iterator iterator) {
        i6.i.e("<this>", iterator);
        h_2 h_ = new h_2(iterator);
        return new a_2(h_);
    }

    /**
     * Returns the first element, or null when empty, so a null first element looks the same as
     * empty.
     */
    public static Object K(c_2 c_) {
        f6.e_2 e_ = new f6.e_2(c_);
        if (!e_.hasNext()) {
            return null;
        }
        return e_.next();
    }

    /**
     * A null seed yields the shared empty b_2.a.
     */
    public static d_2 L(Object o, h6.c_2 c_) {
        if (o == null) {
            return b_2.a;
        }
        return new f6.g_2(new AspectRatioProvider(1, o), c_);
    }

    public static c_2 M(d_2 d_, h6.c_2 c_) {
        f6.g_2 g_ = new f6.g_2(d_, c_);
        n5.h_2 h_ = new n5.h_2(3);
        return new c_2(g_, false, h_);
    }

    /**
     * Zero or one element skips the ArrayList. Only longer sequences are copied into a new mutable
     * list.
     */
    public static List N(d_2 d_) {
        Iterator iterator = d_.iterator();
        if (!iterator.hasNext()) {
            return s_2.d;
        }
        Object o = iterator.next();
        if (!iterator.hasNext()) {
            return m.c_2.H(o);
        }
        ArrayList list = new ArrayList<>();
        list.add(o);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
