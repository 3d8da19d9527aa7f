// Stand-in for the pointer-input node of Compose UI: starts a pointerInput block (a suspend lambda
// over PointerInputScope) on its view and hands it the view's vertical drags.
package r1;

import android.view.MotionEvent;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class TouchInput implements b0_2, View.OnTouchListener {
    public final Object block;
    private h6.c_2 onDrag;

    @SuppressWarnings("unchecked")
    public TouchInput(Object block) {
        this.block = block;
        ContinuationKt.startCoroutine((Function2<Object, Continuation<? super Object>, Object>) block, this,
                new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object result) {}
                });
    }

    @Override
    public void setDragListener(h6.c_2 onDrag) {
        this.onDrag = onDrag;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && onDrag != null) {
            onDrag.h(event.getY());
        }
        return true;
    }
}
