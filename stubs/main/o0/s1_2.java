// Stand-in for the runtime's Recomposer under its obfuscated name (type only here: the app runs the
// real one): b is its state lock, d its close cause, r its state flow.
package o0;

public abstract class s1_2 {
    public Object b;
    public Throwable d;
    public u6.f0_2 r;
}
