/*
 * Returns $dir for variant 0 and its negation for any other variant, whatever the argument. For
 * example, dir 3 gives 3 or -3.
 */
package app.actions;

public final class SignedOffset implements h6.c_2 {
    public final int variant;
    public final int $dir;

    public SignedOffset(int dir, int variant) {
        this.variant = variant;
        this.$dir = dir;
    }

    @Override
    public final Object h(Object ignored) {
        int value;
        switch (this.variant) {
            case 0:
                value = this.$dir;
                break;
            default:
                // any other variant yields the opposite direction
                value = -this.$dir;
                break;
        }
        return value;
    }
}
