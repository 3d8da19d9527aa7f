// Stand-in for Compose UI's WrappedComposition under its obfuscated name (type only here): e is
// dispose.
package y1;

public abstract class x2_2 {
    public abstract void e();
}
