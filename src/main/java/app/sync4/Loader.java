/*
 * Yields once and returns Unit without reading input or storing anything in its frame. A
 * LoadContinuation whose label has the sign bit set marks a resumption: the bit is cleared, which
 * leaves label 1, and any failure in the frame's result is rethrown.
 */
package app.sync4;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Loads for a sync. Its work is not told: it yields once. */
public final class Loader {
    public Object load(Object input, Continuation c) {
        LoadContinuation f = c instanceof LoadContinuation
                && (((LoadContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (LoadContinuation) c : new LoadContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
