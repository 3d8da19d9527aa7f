// Stand-in for androidx.compose.runtime.collection.MutableVector under its obfuscated name (b is
// add, m is remove), over the real one; items lists it for the lazy grid stand-in.
package q0;

import androidx.compose.runtime.collection.MutableVector;

public final class d_2 {
    private final MutableVector<Object> real = new MutableVector<>(new Object[16], 0);

    public boolean b(Object element) {
        return real.add(element);
    }

    public boolean m(Object element) {
        return real.remove(element);
    }

    public java.util.List<Object> items() {
        return real.asMutableList();
    }
}
