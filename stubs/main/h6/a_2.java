// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (invoke is a); it is a real
// Function0 too, as the tree casts one to the other.
package h6;

public interface a_2 extends u5.c_2, kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
