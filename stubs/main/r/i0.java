// Stand-in for androidx.compose.animation.ExitTransition under its obfuscated name (a is plus).
package r;

public final class i0 {
    public final r0_2 data;

    public i0(r0_2 data) {
        this.data = data;
    }

    public final i0 a(i0 other) {
        return new i0(data.plus(other.data));
    }
}
