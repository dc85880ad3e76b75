package app.batch;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Fetches a batch. The files tell only its arguments: it gives way once to other coroutines and finishes. */
public final class BatchSource {
    public Object fetch(int from, int count, long since, Object input, Continuation c) {
        BatchContinuation f;
        if (c instanceof BatchContinuation && (((BatchContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (BatchContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new BatchContinuation(this, c);
        }
        if (f.label == 0) {
            f.L$0 = this;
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
