// Stand-in for the Sequence that kotlin's Iterator.asSequence() makes, under its obfuscated name.
package p6;

import java.util.Iterator;

public final class h_2 implements d_2 {
    private final Iterator source;

    public h_2(Iterator source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source;
    }
}
