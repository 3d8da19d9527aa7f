// Stand-in for androidx.compose.animation.TransitionData under its obfuscated name; mask bits mark
// the parts left out (1 fade, 2 slide, 4 changeSize, 8 scale, 16 hold, 32 effects).
package r;

public final class r0_2 {
    public final Object fade;
    public final o0_2 slide;

    public r0_2(Object fade, o0_2 slide, Object changeSize, Object scale, Object effects, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
    }

    /** Parts of this one win over the other's, as in the real plus. */
    r0_2 plus(r0_2 other) {
        return new r0_2(fade != null ? fade : other.fade, slide != null ? slide : other.slide, null, null, null, 0);
    }
}
