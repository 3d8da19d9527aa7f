// Stand-in for the vector PathNode.MoveTo under its obfuscated name (data only).
package m1;

public final class l_2 {
    public final float x;
    public final float y;

    public l_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
