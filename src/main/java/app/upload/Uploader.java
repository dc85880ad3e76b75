package app.upload;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Uploads. The files tell only its arguments: it gives way once to other coroutines and finishes. */
public final class Uploader {
    public Object upload(Continuation c) {
        UploadContinuation f;
        if (c instanceof UploadContinuation && (((UploadContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (UploadContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new UploadContinuation(this, c);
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
