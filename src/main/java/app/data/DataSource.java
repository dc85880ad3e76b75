package app.data;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** A data source. The files tell only its arguments: it gives way once to other coroutines and finishes. */
public final class DataSource {
    public Object invoke(Object input, Continuation c) {
        DataContinuation f;
        if (c instanceof DataContinuation && (((DataContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (DataContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new DataContinuation(this, c);
        }
        if (f.label == 0) {
            f.source = this;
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
