// Stand-in for androidx.compose.animation.ContentTransform under its obfuscated name.
package r;

public final class w {
    public final h0_2 targetContentEnter;
    public final i0 initialContentExit;

    public w(h0_2 targetContentEnter, i0 initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
