// Stand-in for Compose UI's DisposableSaveableStateRegistry under its obfuscated name (type only
// here): a is its onDispose.
package y1;

public class g1_2 {
    public h6.a_2 a;
}
