// Stand-in for kotlin.sequences.ConstrainedOnceSequence under its obfuscated name.
package p6;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements d_2 {
    private final AtomicReference<d_2> source;

    public a_2(d_2 source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator iterator() {
        d_2 sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
