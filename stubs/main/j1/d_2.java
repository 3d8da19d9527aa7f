// Stand-in for Compose graphics' DrawScope functions under their obfuscated holder: j is drawPath.
// Reached only from merged library lambdas that nothing builds here (the UI stand-in does not draw).
package j1;

public final class d_2 {
    private d_2() {}

    public static void j(x1.f0_2 scope, h1.i path, h1.g0_2 brush, float alpha, Object style, int mask) {
        throw new UnsupportedOperationException("the UI stand-in does not draw");
    }
}
