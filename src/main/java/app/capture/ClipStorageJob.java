package app.capture;

import android.content.Context;

import app.actions.ClipLoader;
import clips.ClipInfo;
import clips.ClipStore;

/**
 * Coroutine body of the Storage card: kind 16 first deletes every clip of this app (ClipLoader kind
 * 1), then any kind counts the clips left and their size into state as a ClipLoadState of kind 1.
 * It blocks, so it is launched on a background scope.
 */
public final class ClipStorageJob extends a6.i implements h6.e_2 {
    public final Context context;
    public final o0.y0_2 state;
    public final int kind;

    public ClipStorageJob(Context context, o0.y0_2 state, y5.c_2 completion, int kind) {
        super(2, completion);
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((ClipStorageJob) k(scope, (y5.c_2) completion)).m(u5.l_2.a);
    }

    @Override
    public final y5.c_2 k(Object value, y5.c_2 completion) {
        return new ClipStorageJob(this.context, this.state, completion, this.kind);
    }

    @Override
    public final Object m(Object result) {
        m1.u_2.B(result);
        if (this.kind == 16) {
            new ClipLoader(this.context, null, 1).invokeSuspend(u5.l_2.a);
        }
        long bytes = 0L;
        java.util.ArrayList clips = ClipStore.queryClips(this.context);
        for (Object clip : clips) {
            bytes += ((ClipInfo) clip).sizeBytes;
        }
        this.state.setValue(new ClipLoadState(1, clips.size(), bytes));
        return u5.l_2.a;
    }
}
