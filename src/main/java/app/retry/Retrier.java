/*
 * Suspends for delayMillis and then returns Unit; first, second and third are never read. A frame
 * of its own class that comes back with the sign bit of its label set is a resumption of this
 * call, so the method finishes after the delay instead of starting a new one.
 */
package app.retry;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Waits the given delay before a retry; the files tell nothing of its other arguments. */
public final class Retrier {
    public Object retry(long delayMillis, Object first, Object second, Object third, Continuation c) {
        RetryContinuation f = c instanceof RetryContinuation
                && (((RetryContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (RetryContinuation) c : new RetryContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.saved = this;
            f.label = 1;
            if (DelayKt.delay(delayMillis, f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            // On resumption after the delay, a failure delivered to the frame, such as a
            // cancellation, is rethrown here.
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
