// Stand-in for an animation-core DisposableEffect result under its obfuscated name: it has nothing to
// undo.
package s;

public final class z0_2 implements o0.f0_2 {
    @Override
    public void a() {}
}
