// Stand-in for foundation's DragEvent.DragStopped under its obfuscated name: a is the velocity.
package v;

public final class q_2 {
    public final long a;

    public q_2(long velocity) {
        this.a = velocity;
    }
}
