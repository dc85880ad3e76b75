package app.upload;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Uploads with a Long and two Integers. The files tell only its arguments: it gives way once to other coroutines and finishes. */
public final class ParamsUploader {
    public Object upload(Long id, Integer first, Integer second, Continuation c) {
        UploadParamsContinuation f;
        if (c instanceof UploadParamsContinuation && (((UploadParamsContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (UploadParamsContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new UploadParamsContinuation(this, c);
        }
        if (f.label == 0) {
            f.L$0 = this;
            f.L$1 = id;
            f.L$2 = first;
            f.L$3 = second;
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
