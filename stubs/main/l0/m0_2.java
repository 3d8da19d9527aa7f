// Stand-in for material3's Slider onTap lambda under its obfuscated name (compile only).
package l0;

public final class m0_2 {
    public m0_2(Object target, int kind) {}
}
