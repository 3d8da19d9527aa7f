// Stand-in for Compose UI's PointerInputChange under its obfuscated name (type only here): c is its
// position, a consumes it.
package r1;

public abstract class q_2 {
    public long c;

    public abstract void a();
}
