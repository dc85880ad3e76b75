/*
 * Yields once to other coroutines, then returns a new Resource wrapping params, which is also kept
 * on the frame. The loader and the params are stored on the DataLoadContinuation before the yield,
 * so a resumed call builds the Resource from the stored params.
 */
package app.data;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.common.Resource;
import app.model.LoadParams;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Loads data for its parameters into a Resource. */
public final class DataLoader {
    public Object invoke(LoadParams params, Continuation c) {
        DataLoadContinuation f = c instanceof DataLoadContinuation
                && (((DataLoadContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (DataLoadContinuation) c : new DataLoadContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.loader = this;
            f.params = params;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        // The Resource's data is the params object itself: a LoadParams p gives a Resource whose
        // data is p.
        return f.resource = new Resource(f.params);
    }
}
