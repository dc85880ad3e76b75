package app.retry;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

/** Waits the given delay before a retry; the files tell nothing of its other arguments. */
public final class Retrier {
    public Object retry(long delayMillis, Object first, Object second, Object third, Continuation c) {
        RetryContinuation f;
        if (c instanceof RetryContinuation && (((RetryContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (RetryContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new RetryContinuation(this, c);
        }
        if (f.label == 0) {
            f.saved = this;
            f.label = 1;
            if (DelayKt.delay(delayMillis, f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
