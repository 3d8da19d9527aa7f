package app.actions;

/**
 * The factor is 1 minus $enterProgress passed through m.c_2.v with 0 and 1. With exitSlide 40,
 * cardFinalY 10 and factor 0.75, the value is (int)(30 * 0.75) = 22.
 */
public final class OffsetAnimation implements h6.c_2 {
    public final float $enterProgress;
    public final float $exitSlideDp;
    public final float $cardFinalY;

    public OffsetAnimation(float f, float f2, float f3) {
        this.$enterProgress = f;
        this.$exitSlideDp = f2;
        this.$cardFinalY = f3;
    }

    @Override
    public final Object h(Object obj) {
        i6.i.e("$this$offset", (s2.b_2) obj);
        float f = 1.0f - m.c_2.v(this.$enterProgress, 0.0f, 1.0f);
        long offset = m.c_2.e(0, (int) ((this.$exitSlideDp - this.$cardFinalY) * f));
        return new s2.h_2(offset);
    }
}
