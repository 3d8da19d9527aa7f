// Stand-in for kotlin.Unit under its obfuscated name. The coroutine machinery hands the real
// kotlin.Unit to resumed bodies; nothing compares the two.
package u5;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {}
}
