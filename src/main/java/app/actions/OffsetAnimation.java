package app.actions;

/**
 * The factor is 1 minus $progress passed through m.c_2.v with 0 and 1. With lengthPx 40,
 * handlePx 10 and factor 0.75, the value is (int)(30 * 0.75) = 22.
 */
public final class OffsetAnimation implements h6.c_2 {
    public final float $progress;
    public final float $lengthPx;
    public final float $handlePx;

    public OffsetAnimation(float progress, float lengthPx, float handlePx) {
        this.$progress = progress;
        this.$lengthPx = lengthPx;
        this.$handlePx = handlePx;
    }

    @Override
    public final Object h(Object density) {
        i6.i.e("$this$offset", (s2.b_2) density);
        float factor = 1.0f - m.c_2.v(this.$progress, 0.0f, 1.0f);
        long offset = m.c_2.e(0, (int) ((this.$lengthPx - this.$handlePx) * factor));
        return new s2.h_2(offset);
    }
}
