/*
 * Adds the whole clip list to a lazy grid scope as a single interval. Each item's key comes from
 * ReducerFunction variant 1, which returns the clip's uri. LazyItemContent draws each clip with
 * the focus flag, onboarding step, context and the pick and delete callbacks. The interval is
 * added to the running item total kept in the scope's intervals.
 */
package app.actions;

import android.content.Context;

import java.util.ArrayList;

public final class LazyClipList implements h6.c_2 {
    public final ArrayList $clips;
    public final boolean $focused;
    public final OnboardingStep $step;
    public final h6.c_2 $onPick;
    public final Context $context;
    public final h6.c_2 $onDelete;

    public LazyClipList(ArrayList clips, boolean focused, OnboardingStep step, h6.c_2 onPick, Context context, h6.c_2 onDelete) {
        this.$clips = clips;
        this.$focused = focused;
        this.$step = step;
        this.$onPick = onPick;
        this.$context = context;
        this.$onDelete = onDelete;
    }

    @Override
    public final Object h(Object receiver) {
        z.h_2 scope = (z.h_2) receiver;
        i6.i.e("$this$LazyVerticalGrid", scope);
        ReducerFunction keyFunction = new ReducerFunction(1);
        ArrayList clips = this.$clips;
        // The count is read once here and used for both the range check and the length of the
        // interval.
        int size = clips.size();
        a0.s0_2 key = new a0.s0_2(keyFunction, 19, clips);
        h0.f0_2 contentType = new h0.f0_2(2, clips);
        LazyItemContent itemContent = new LazyItemContent(clips, this.$focused, this.$step, this.$onPick, this.$context, this.$onDelete);
        w0.a_2 content = new w0.a_2(1229287273, itemContent, true);
        a0.x0_2 intervals = scope.b;
        z.g_2 span = z.g_2.f;
        e3.g_2 interval = new e3.g_2();
        interval.d = key;
        interval.e = span;
        interval.f = contentType;
        interval.g = content;
        if (size < 0) {
            String message = app.callbacks.FormatUtils.prefixed(size, "size should be >=0, but was ").toString();
            throw new IllegalArgumentException(message);
        }
        // An empty list adds nothing, so the running total intervals.a_3 and the interval store
        // stay unchanged.
        if (size != 0) {
            // The new interval starts at the current total. For example, with 5 items already
            // registered and 3 clips it covers indexes 5 to 7, and the total becomes 8.
            int start = intervals.a_3;
            a0.h_2 entry = new a0.h_2(start, size, interval);
            intervals.a_3 += size;
            ((q0.d_2) intervals.b).b(entry);
        }
        return u5.l_2.a;
    }
}
