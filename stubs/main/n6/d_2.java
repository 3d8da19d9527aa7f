// Stand-in for kotlin.ranges.IntRange (final in the stdlib) under its obfuscated name.
package n6;

public final class d_2 extends kotlin.ranges.IntProgression {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
