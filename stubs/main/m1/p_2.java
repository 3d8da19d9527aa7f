// Stand-in for the vector PathNode.RelativeLineTo under its obfuscated name (data only).
package m1;

public final class p_2 {
    public final float x;
    public final float y;

    public p_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
