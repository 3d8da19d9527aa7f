// Stand-in for foundation.layout's box measure policy: the node becomes a FrameLayout whose
// children take this alignment unless they align themselves.
package y;

public final class BoxPolicy implements v1.f0_2 {
    public final a1.h_2 alignment;

    public BoxPolicy(a1.h_2 alignment) {
        this.alignment = alignment;
    }
}
