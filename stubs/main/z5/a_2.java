// Stand-in for kotlin.coroutines.intrinsics under its obfuscated name: holds the real
// COROUTINE_SUSPENDED marker, which the real coroutine machinery compares by identity.
package z5;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {}
}
