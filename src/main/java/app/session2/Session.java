/*
 * Four suspend calls, fetch, poll, save and sync, share one shape: each has its own frame class,
 * yields once and returns Unit, and none reads its arguments. Each treats a frame of its own class
 * whose label has the sign bit set as a resumption: it clears that bit and rethrows any failure
 * stored in the frame's result. Any other continuation is wrapped in a new frame with label 0.
 * poll and sync also keep this session in the frame; fetch and save keep nothing.
 */
package app.session2;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** A session's calls. Their work is not told: each yields once. */
public final class Session {
    public Object fetch(long from, long to, Object input, Continuation c) {
        SessionFetchContinuation f = c instanceof SessionFetchContinuation
                && (((SessionFetchContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (SessionFetchContinuation) c : new SessionFetchContinuation(this, c);
        // Clearing the bit leaves label 1, so the else branch handles the resumption.
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            // A failure delivered to the resumed yield, such as a cancellation, is thrown out of
            // fetch.
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }

    public Object poll(long since, Continuation c) {
        SessionPollContinuation f = c instanceof SessionPollContinuation
                && (((SessionPollContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (SessionPollContinuation) c : new SessionPollContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.saved = this;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }

    /**
     * Like fetch, save stores none of id, from or to in its frame.
     */
    public Object save(long id, long from, long to, Continuation c) {
        SessionSaveContinuation f = c instanceof SessionSaveContinuation
                && (((SessionSaveContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (SessionSaveContinuation) c : new SessionSaveContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }

    /**
     * first, second and third are unused; only the session itself is saved.
     */
    public Object sync(Object first, Object second, Object third, Continuation c) {
        SessionSyncContinuation f = c instanceof SessionSyncContinuation
                && (((SessionSyncContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (SessionSyncContinuation) c : new SessionSyncContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.saved = this;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
