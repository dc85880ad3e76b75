package app.sync2;

import app.network.SyncPayload;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Syncs a payload item by item, giving way to other coroutines after each; returns the count. */
public final class SyncService {
    public Object sync(SyncPayload payload, Continuation c) {
        SyncContinuation f;
        if (c instanceof SyncContinuation && (((SyncContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (SyncContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new SyncContinuation(this, c);
        }
        if (f.label == 0) {
            f.service = this;
            f.payload = payload;
            f.index = 0;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
            f.index++;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (f.index < f.payload.items.size()) {
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
            f.index++;
        }
        return f.index;
    }
}
