/*
 * Suspends the caller through one yield and then returns Unit, keeping its progress in a
 * SyncContinuation's label.
 */
package synchronization;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.sync.SyncContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Synchronizes. Its work is not told: it yields once. */
public final class Synchronizer {
    public Object sync(Object input, Continuation c) {
        // Reuses c when its label has the top bit set and clears that bit; otherwise it wraps c in
        // a new SyncContinuation.
        SyncContinuation f = c instanceof SyncContinuation
                && (((SyncContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (SyncContinuation) c : new SyncContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            // On resumption the label is 1, not 0, and a failed yield is rethrown here.
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
