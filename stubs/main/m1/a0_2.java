// Stand-in for the vector path defaults under its obfuscated name: a is DefaultFillType (NonZero).
package m1;

public final class a0_2 {
    public static final int a = 0;

    private a0_2() {}
}
