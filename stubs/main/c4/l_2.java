// Stand-in for the vector PathBuilder under its obfuscated name: i is moveTo, h lineToRelative, b
// close; d holds the nodes.
package c4;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public final List<Object> d = new ArrayList<>();

    public l_2(int kind) {}

    public void i(float x, float y) {
        d.add(new m1.l_2(x, y));
    }

    public void h(float dx, float dy) {
        d.add(new m1.p_2(dx, dy));
    }

    public void b() {
        d.add(m1.h_2.b);
    }
}
