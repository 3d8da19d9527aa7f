package app.actions;

/**
 * The drag pill's pointer input: each vertical drag position on the pill goes to
 * AnimatedPanel.reportDragProgress with the full drag distance, so the pill reports the share that
 * remains above the finger and bumps the counter.
 */
public final class SheetDragHandler extends a6.i implements h6.e_2 {
    public final h6.c_2 $onProgress;
    public final float $fullDistancePx;
    public final o0.c1_2 $counter;
    public r1.b0_2 scope;
    public int label;

    public SheetDragHandler(h6.c_2 onProgress, float fullDistancePx, o0.c1_2 counter, y5.c_2 continuation) {
        super(2, continuation);
        this.$onProgress = onProgress;
        this.$fullDistancePx = fullDistancePx;
        this.$counter = counter;
    }

    @Override
    public final Object f(Object gestureScope, Object completion) {
        return ((SheetDragHandler) k(gestureScope, (y5.c_2) completion)).m(u5.l_2.a);
    }

    @Override
    public final y5.c_2 k(Object gestureScope, y5.c_2 continuation) {
        SheetDragHandler handler = new SheetDragHandler(this.$onProgress, this.$fullDistancePx, this.$counter, continuation);
        handler.scope = (r1.b0_2) gestureScope;
        return handler;
    }

    @Override
    public final Object m(Object result) {
        if (this.label != 0) {
            // Resumed only when the gesture scope ends.
            kotlin.ResultKt.throwOnFailure(result);
            return u5.l_2.a;
        }
        kotlin.ResultKt.throwOnFailure(result);
        this.label = 1;
        h6.c_2 onDrag = (h6.c_2) position -> {
            AnimatedPanel.reportDragProgress(this.$onProgress, this.$fullDistancePx, this.$counter, (Float) position);
            return u5.l_2.a;
        };
        return r1.x_2.drag(this.scope, onDrag, this);
    }
}
