// Stand-in for foundation.layout's RowMeasurePolicy (and, vertical, ColumnMeasurePolicy) under its
// obfuscated name: the node becomes a LinearLayout with this orientation, spacing and alignment.
package y;

public final class f0_2 implements v1.f0_2 {
    public final e_2 arrangement;
    public final a1.g_2 alignment;
    public final boolean vertical;

    public f0_2(e_2 arrangement, a1.g_2 alignment, boolean vertical) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.vertical = vertical;
    }
}
