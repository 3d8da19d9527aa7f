// Stand-in under its obfuscated name for two kotlin sequences that R8 merged: TransformingSequence
// (b is a sequence, c the transformer) and GeneratorSequence (b gives the seed, c the next value).
package f6;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

public final class g_2 implements p6.d_2 {
    public final Object b;
    public final h6.c_2 c;

    public g_2(Object b, h6.c_2 c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public Iterator iterator() {
        if (b instanceof p6.d_2) {
            return new p6.j_2(this);
        }
        return new Iterator() {
            private Object nextItem;
            private int state = -2;

            private void calcNext() {
                nextItem = state == -2 ? ((Function0) b).invoke() : c.h(nextItem);
                state = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    calcNext();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object result = nextItem;
                state = -1;
                return result;
            }
        };
    }
}
