// Stand-in for R8's merge of Composer.Empty and StructuralEqualityPolicy under its obfuscated
// name: l_2.a is the "nothing remembered" marker, i_2 the structural policy (see d_2.I).
package o0;

public final class s0_2 {
    public static final s0_2 i_2 = new s0_2();
}
