/*
 * Yields once so other coroutines can run, then returns Unit. It resumes through a
 * DataContinuation that records this source.
 */
package app.data;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** A data source. Its work is not told: it yields once. */
public final class DataSource {
    public Object invoke(Object input, Continuation c) {
        DataContinuation f = c instanceof DataContinuation
                && (((DataContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (DataContinuation) c : new DataContinuation(this, c);
        // Clears the sign bit that marks a frame re-entering after a suspension, which leaves its
        // label of 0 or 1.
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.source = this;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            // Resumed after the yield: a failure stored in the result is rethrown here, and
            // otherwise the call finishes with Unit.
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
