// Stand-in for androidx.compose.animation.EnterTransition under its obfuscated name (a is plus).
package r;

public final class h0_2 {
    public final r0_2 data;

    public h0_2(r0_2 data) {
        this.data = data;
    }

    public final h0_2 a(h0_2 other) {
        return new h0_2(data.plus(other.data));
    }
}
