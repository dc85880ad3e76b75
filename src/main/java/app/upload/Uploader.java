/*
 * Yields once and returns Unit, keeping only the uploader in its frame. An UploadContinuation
 * whose label carries the sign bit is a resumption: the bit is cleared, and a failure delivered to
 * the frame is rethrown instead of yielding again.
 */
package app.upload;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Uploads. Its work is not told: it yields once. */
public final class Uploader {
    public Object upload(Continuation c) {
        UploadContinuation f = c instanceof UploadContinuation
                && (((UploadContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (UploadContinuation) c : new UploadContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.L$0 = this;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
