// Stand-in for the Compose UI DisposableSaveableStateRegistry under its obfuscated name (compile
// only): a is its onDispose callback.
package y1;

public class g1_2 {
    public final h6.a_2 a;

    public g1_2(h6.a_2 onDispose) {
        a = onDispose;
    }
}
