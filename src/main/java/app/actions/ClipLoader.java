/*
 * Coroutine body that either lists the saved clips or deletes all of them for the captured
 * context, chosen by kind. invoke builds a fresh instance through create with the same context,
 * then runs invokeSuspend on it. Kind 0 hands back the result of ClipStore.queryClips, while kind
 * 1 returns Unit after deleting each clip.
 */
package app.actions;

import android.content.Context;

import kotlin.ResultKt;
import clips.ClipInfo;
import clips.ClipStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

public final class ClipLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Context context;

    public ClipLoader(Context context, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation continuation = (Continuation) completion;
                // The new instance's invokeSuspend result is returned as is, which for kind 0 is
                // the queried clip collection.
                return ((ClipLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);

            default:
                CoroutineScope deleteScope = (CoroutineScope) scope;
                Continuation deleteContinuation = (Continuation) completion;
                ClipLoader loader = (ClipLoader) create(deleteScope, deleteContinuation);
                Unit unit = Unit.INSTANCE;
                // The delete run's own result is dropped and Unit is returned in its place.
                loader.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ClipLoader(this.context, continuation, 0);

            default:
                return new ClipLoader(this.context, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when result carries a failure, so a failed resume never
                // reaches the store.
                ResultKt.throwOnFailure(result);
                return ClipStore.queryClips(this.context);

            default:
                ResultKt.throwOnFailure(result);
                // Clips are queried once, then deleted one at a time in iteration order; an empty
                // result deletes nothing.
                Iterator remaining = ClipStore.queryClips(context).iterator();
                while (remaining.hasNext()) ClipStore.deleteClip(context, (ClipInfo) remaining.next());

                return Unit.INSTANCE;
        }
    }
}
