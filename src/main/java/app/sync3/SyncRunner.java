/*
 * Yields once to other coroutines and returns Unit; from, to, since and input are never read, and
 * only the runner is kept in the frame. A frame of its own class with the sign bit set on its
 * label is a resumption, which rethrows any stored failure instead of yielding again.
 */
package app.sync3;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Runs a sync. Its work is not told: it yields once. */
public final class SyncRunner {
    public Object run(int from, int to, long since, Object input, Continuation c) {
        SyncContinuation f = c instanceof SyncContinuation
                && (((SyncContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (SyncContinuation) c : new SyncContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.owner = this;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
