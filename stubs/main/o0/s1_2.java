// Stand-in for the runtime's Recomposer under its obfuscated name (compile only): r is its state flow.
package o0;

public class s1_2 {
    public u6.f0_2 r;
}
