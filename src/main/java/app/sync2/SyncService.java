/*
 * Walks the payload's items with one yield per item, so other coroutines can run between items,
 * and returns how many it passed; the items themselves are not read. The index lives in the frame
 * so that it survives each suspension.
 */
package app.sync2;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.network.SyncPayload;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Syncs a payload item by item, giving way to other coroutines after each; returns the count. */
public final class SyncService {
    public Object sync(SyncPayload payload, Continuation c) {
        SyncContinuation f = c instanceof SyncContinuation
                && (((SyncContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (SyncContinuation) c : new SyncContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.service = this;
            f.payload = payload;
            f.index = 0;
        } else {
            ResultKt.throwOnFailure(f.result);
            // Resuming completes the yield that suspended, so that item is counted here; the
            // loop's own increment runs only when yield returns without suspending. With three
            // items the result is 3; with none the loop never runs and 0 is returned at once.
            f.index++;
        }
        while (f.index < f.payload.items.size()) {
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
            f.index++;
        }
        return f.index;
    }
}
