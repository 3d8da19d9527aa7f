// Stand-in for androidx.compose.animation.Slide under its obfuscated name: slideOffset maps the
// content's packed IntSize to a packed IntOffset.
package r;

public final class o0_2 {
    public final h6.c_2 slideOffset;
    public final s.g1_2 animationSpec;

    public o0_2(h6.c_2 slideOffset, s.g1_2 animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
