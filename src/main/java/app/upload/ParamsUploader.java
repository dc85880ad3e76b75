/*
 * Keeps the uploader, its id and two integers in the frame, yields once and returns Unit; the
 * stored values are not read afterwards. An UploadParamsContinuation whose label has the sign bit
 * set resumes this call and rethrows any failure delivered to it.
 */
package app.upload;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Uploads with a Long and two Integers. Its work is not told: it yields once. */
public final class ParamsUploader {
    public Object upload(Long id, Integer first, Integer second, Continuation c) {
        UploadParamsContinuation f = c instanceof UploadParamsContinuation
                && (((UploadParamsContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (UploadParamsContinuation) c : new UploadParamsContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.L$0 = this;
            f.L$1 = id;
            f.L$2 = first;
            f.L$3 = second;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
