// Stand-in for material3's Slider onPress suspend lambda under its obfuscated name (compile only).
package l0;

public final class s0_2 {
    public s0_2(v0_2 state, y5.c_2 completion) {}
}
