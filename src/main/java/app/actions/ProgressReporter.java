/*
 * Coroutine body that forwards a float progress to reporter as a whole-number Integer when
 * reportEnabled is true. invoke builds a fresh copy through create carrying the progress, runs its
 * invokeSuspend at once and returns Unit.
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressReporter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 reporter;

    public final boolean reportEnabled;

    /**
     * Set only by create; an instance made directly by the constructor holds 0.
     */
    public float progress;

    public ProgressReporter(boolean reportEnabled, Function1 reporter, Continuation continuation) {
        super(2, continuation);

        this.reportEnabled = reportEnabled;
        this.reporter = reporter;

    }

    @Override
    public final Object invoke(Object progressArg, Object completion) {
        // progressArg must be a Number, or this cast throws.
        float progress = ((Number) progressArg).floatValue();
        Continuation continuation = (Continuation) completion;
        ProgressReporter created = (ProgressReporter) create(progress, continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object progressArg, Continuation continuation) {
        ProgressReporter created = new ProgressReporter(reportEnabled, reporter, continuation);
        created.progress = ((Number) progressArg).floatValue();
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float progressValue;
        ResultKt.throwOnFailure(result);
        progressValue = this.progress;
        if (this.reportEnabled) {
            // The cast truncates toward zero, so 42.9 reports 42 and -0.5 reports 0. With
            // reportEnabled false, reporter is never called.
            Integer percent = new Integer((int) progressValue);
            this.reporter.invoke(percent);
        }
        return Unit.INSTANCE;
    }
}
