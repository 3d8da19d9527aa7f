// Stand-in for the Iterator that kotlin's Enumeration.iterator() makes, under its obfuscated name.
package m1;

import java.util.Enumeration;
import java.util.Iterator;

public final class y_2 implements Iterator, j6.a_2 {
    private final Enumeration source;

    public y_2(Enumeration source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasMoreElements();
    }

    @Override
    public Object next() {
        return source.nextElement();
    }
}
