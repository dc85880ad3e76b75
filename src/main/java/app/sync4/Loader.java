package app.sync4;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Loads for a sync. The files tell only its arguments: it gives way once to other coroutines and finishes. */
public final class Loader {
    public Object load(Object input, Continuation c) {
        LoadContinuation f;
        if (c instanceof LoadContinuation && (((LoadContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (LoadContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new LoadContinuation(this, c);
        }
        if (f.label == 0) {
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
