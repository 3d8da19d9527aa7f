// Stand-in for the kotlin.ExceptionsKt facade under its obfuscated name (N is addSuppressed); also
// the base that the accessibility argument classes extend.
package l6;

public abstract class f_2 {
    public static void N(Throwable receiver, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(receiver, exception);
    }
}
