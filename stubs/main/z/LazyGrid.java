// Stand-in for foundation's LazyVerticalGrid(GridCells.Fixed(columns)): it shows all its items, in
// rows of `columns` equal cells; each item is composed in a movable group under its key.
package z;

import java.util.List;

public final class LazyGrid {
    /** The LazyGridItemScope handed to each item. */
    public static final Object ITEM_SCOPE = new Object();

    private LazyGrid() {}

    public static void LazyVerticalGrid(int columns, a1.p_2 modifier, h6.c_2 content, o0.p_2 composer) {
        h_2 scope = new h_2();
        content.h(scope);
        List<Object> intervals = ((q0.d_2) scope.b.b).items();
        x1.d0_2.start(composer, -1193460702, new y.f0_2(new y.f_2(8), null, true), modifier);
        for (int row = 0; row * columns < scope.b.a_3; row++) {
            x1.d0_2.start(composer, 1398430442, new y.f0_2(new y.f_2(8), a1.b_2.m, false),
                    androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f));
            for (int index = row * columns; index < (row + 1) * columns; index++) {
                x1.d0_2.start(composer, -1323940314, new y.BoxPolicy(a1.b_2.d), y.g0_2.a());
                for (Object entry : intervals) {
                    a0.h_2 interval = (a0.h_2) entry;
                    int local = index - interval.start;
                    if (local >= 0 && local < interval.size) {
                        e3.g_2 item = (e3.g_2) interval.value;
                        composer.real().startMovableGroup(-1426421288, item.d == null ? index : item.d.h(local));
                        item.g.invoke(ITEM_SCOPE, local, composer, 0);
                        composer.real().endMovableGroup();
                        composer.sync();
                    }
                }
                x1.d0_2.end(composer);
            }
            x1.d0_2.end(composer);
        }
        x1.d0_2.end(composer);
    }
}
