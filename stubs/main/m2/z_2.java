// Stand-in for Compose UI's TextInputSession under its obfuscated name (compile only).
package m2;

public final class z_2 {
    public z_2(Object service, Object platformSession) {}
}
