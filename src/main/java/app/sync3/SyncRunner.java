package app.sync3;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Runs a sync. The files tell only its arguments: it gives way once to other coroutines and finishes. */
public final class SyncRunner {
    public Object run(int from, int to, long since, Object input, Continuation c) {
        SyncContinuation f;
        if (c instanceof SyncContinuation && (((SyncContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (SyncContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new SyncContinuation(this, c);
        }
        if (f.label == 0) {
            f.owner = this;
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
