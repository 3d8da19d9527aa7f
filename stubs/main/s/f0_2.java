// Stand-in for animation-core's InfiniteTransition under its obfuscated name: a holds its
// animations, b its refresh flag.
package s;

public class f0_2 {
    public q0.d_2 a;
    public o0.f1_2 b;
}
