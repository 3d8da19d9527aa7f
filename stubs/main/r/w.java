// Stand-in for androidx.compose.animation.ContentTransform under its obfuscated name: c is the
// target content's z-index.
package r;

public final class w {
    public final h0_2 targetContentEnter;
    public final i0 initialContentExit;
    public final o0.b1_2 c = new o0.b1_2(0f);

    public w(h0_2 targetContentEnter, i0 initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
