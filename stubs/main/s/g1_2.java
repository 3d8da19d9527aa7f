// Stand-in for androidx.compose.animation.core.TweenSpec under its obfuscated name.
package s;

public final class g1_2 {
    public final int durationMillis;
    public final int delayMillis;

    public g1_2(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
