/*
 * Suspends once through yield and then completes with Unit, so other coroutines get a turn before
 * the caller goes on. The arguments from, count, since and input are not read. The frame keeps
 * only this instance and the step reached, across the suspension.
 */
package app.batch;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Fetches a batch. Its work is not told: it yields once. */
public final class BatchSource {
    public Object fetch(int from, int count, long since, Object input, Continuation c) {
        // A frame of this type with the high bit of label set is being resumed and is reused. Any
        // other continuation is wrapped in a new frame.
        BatchContinuation f = c instanceof BatchContinuation
                && (((BatchContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (BatchContinuation) c : new BatchContinuation(this, c);
        // Clearing the high bit leaves the bare step number, so a resumed frame reads label 1.
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.L$0 = this;
            f.label = 1;
            // Setting label to 1 first makes the resumed call take the else branch, which rethrows
            // a failed result and otherwise returns Unit.
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
