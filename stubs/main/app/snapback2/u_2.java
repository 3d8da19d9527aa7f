// Stand-in under its obfuscated name for the base of the kotlin.sequences facade chain, where R8
// also put kotlin.ResultKt.createFailure (q).
package app.snapback2;

public abstract class u_2 {
    public static Object q(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
