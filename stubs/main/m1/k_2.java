// Stand-in for the vector PathNode.LineTo under its obfuscated name (data only).
package m1;

public final class k_2 {
    public final float x;
    public final float y;

    public k_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
