// Stand-in for ImageVector.Builder under its obfuscated name: a adds a path (kept as data, the icon
// stand-in draws a solid shape), b builds the vector.
package m1;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final String name;
    private final List<Object> paths = new ArrayList<>();

    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    public static void a(d_2 builder, List nodes, int fillType, h1.g0_2 fill) {
        builder.paths.add(nodes);
    }

    public e_2 b() {
        return new e_2(name);
    }
}
