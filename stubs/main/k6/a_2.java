// Stand-in for the material icons' cache fields under their obfuscated holder: a_3 holds
// AutoMirrored.Filled.Send, e Filled.OpenInFull, each built on first use.
package k6;

public final class a_2 {
    public static m1.e_2 a_3;
    public static m1.e_2 e;

    private a_2() {}
}
