// Stand-in for kotlin's FilteringSequence iterator under its obfuscated name: keeps the items
// whose predicate answer equals the sequence's flag.
package f6;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class e_2 implements Iterator, j6.a_2 {
    private final p6.c_2 sequence;
    private final Iterator source;
    private int state = -1;
    private Object nextItem;

    public e_2(p6.c_2 sequence) {
        this.sequence = sequence;
        this.source = sequence.a.iterator();
    }

    private void calcNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (((Boolean) sequence.c.h(item)).booleanValue() == sequence.b) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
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
        nextItem = null;
        state = -1;
        return result;
    }
}
