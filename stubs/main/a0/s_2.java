// Stand-in for foundation's merged lambdas under its obfuscated name (compile only).
package a0;

public final class s_2 {
    public s_2(int kind, Object target) {}
}
