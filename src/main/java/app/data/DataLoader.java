package app.data;

import app.common.Resource;
import app.model.LoadParams;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Loads data for its parameters into a Resource. */
public final class DataLoader {
    public Object invoke(LoadParams params, Continuation c) {
        DataLoadContinuation f;
        if (c instanceof DataLoadContinuation && (((DataLoadContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (DataLoadContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new DataLoadContinuation(this, c);
        }
        if (f.label == 0) {
            f.loader = this;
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
