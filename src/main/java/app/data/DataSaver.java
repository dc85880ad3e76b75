/*
 * Yields once to let other coroutines run, then returns a new Resource whose data is the given
 * params, also stored on the frame. The params go on the DataSaveContinuation before the yield
 * because a resumed call reads them from there.
 */
package app.data;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.common.Resource;
import app.model.SaveParams;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Saves data for its parameters, giving a Resource. */
public final class DataSaver {
    public Object invoke(SaveParams params, Continuation c) {
        DataSaveContinuation f = c instanceof DataSaveContinuation
                && (((DataSaveContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (DataSaveContinuation) c : new DataSaveContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.params = params;
            f.label = 1;
            // On suspension the caller gets the suspension marker. The Resource is built only when
            // the frame re-enters at label 1.
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return f.resource = new Resource(f.params);
    }
}
