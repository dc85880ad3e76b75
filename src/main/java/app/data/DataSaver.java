package app.data;

import app.common.Resource;
import app.model.SaveParams;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Saves data for its parameters, giving a Resource. */
public final class DataSaver {
    public Object invoke(SaveParams params, Continuation c) {
        DataSaveContinuation f;
        if (c instanceof DataSaveContinuation && (((DataSaveContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (DataSaveContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new DataSaveContinuation(this, c);
        }
        if (f.label == 0) {
            f.params = params;
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f.resource = new Resource(f.params);
    }
}
