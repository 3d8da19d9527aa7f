// Stand-in for foundation's itemsIndexed content-type lambda under its obfuscated name: no type.
package h0;

import java.util.List;

public final class f0_2 implements h6.c_2 {
    private final List items;

    public f0_2(int kind, List items) {
        this.items = items;
    }

    @Override
    public Object h(Object index) {
        items.get((Integer) index);
        return null;
    }
}
