// Stand-in for foundation's LazyVerticalGrid: it shows all its items, in rows of the columns that
// the tree's columns lambda (ContentLambda kind 14) computes for the window's width, each cell as
// wide as its column; each item is composed in a movable group under its key.
package z;

import java.util.List;

public final class LazyGrid {
    /** The LazyGridItemScope handed to each item. */
    public static final Object ITEM_SCOPE = new Object();

    private LazyGrid() {}

    /** No content padding. */
    private static final y.a0_2 NO_PADDING = new y.a0_2() {
        @Override
        public float a(s2.k_2 direction) {
            return 0f;
        }

        @Override
        public float b(s2.k_2 direction) {
            return 0f;
        }
    };

    public static void LazyVerticalGrid(a1.p_2 modifier, h6.c_2 content, o0.p_2 composer) {
        long constraints = (long) android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels << 32 | Integer.MAX_VALUE;
        int[] widths = ((x1.f1_2) new app.callbacks.ContentLambda(NO_PADDING, null, new y.f_2(8))
                .f(composer.k(y1.e1_2.f), new s2.a_2(constraints))).a;
        int columns = widths.length;
        h_2 scope = new h_2();
        content.h(scope);
        List<Object> intervals = ((q0.d_2) scope.b.b).items();
        x1.d0_2.start(composer, -1193460702, new y.f0_2(new y.f_2(8), null, true), modifier);
        for (int row = 0; row * columns < scope.b.a_3; row++) {
            x1.d0_2.start(composer, 1398430442, new y.f0_2(new y.f_2(8), a1.b_2.m, false),
                    androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f));
            for (int index = row * columns; index < (row + 1) * columns; index++) {
                x1.d0_2.start(composer, -1323940314, new y.BoxPolicy(a1.b_2.d),
                        new a1.Element(a1.m_2.a, a1.Element.WEIGHT, null, widths[index - row * columns]));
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
