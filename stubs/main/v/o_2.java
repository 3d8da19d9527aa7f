// Stand-in for foundation's DragEvent.DragDelta under its obfuscated name: a is the delta (Offset).
package v;

public final class o_2 {
    public final long a;

    public o_2(long delta) {
        this.a = delta;
    }
}
