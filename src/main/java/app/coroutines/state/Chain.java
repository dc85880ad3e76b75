package app.coroutines.state;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/**
 * One step of a chain. Both ChainContinuation and RetryContinuation re-enter step; a call that
 * resumes a RetryContinuation finishes through it, any other through a ChainContinuation.
 * Its work is not told: it yields once.
 */
public final class Chain {
    public Object step(Object input, Continuation c) {
        // A flagged RetryContinuation needs no new frame. The flag is cleared, a failure is
        // rethrown, and the call finishes whatever its state.
        if (c instanceof RetryContinuation && (((RetryContinuation) c).state & Integer.MIN_VALUE) != 0) {
            RetryContinuation f = (RetryContinuation) c;
            f.state -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(f.result);
            return Unit.INSTANCE;
        }
        // Only a flagged ChainContinuation is reused. Anything else gets a new frame wrapping the
        // caller.
        ChainContinuation f = c instanceof ChainContinuation
                && (((ChainContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (ChainContinuation) c : new ChainContinuation(this, c);
        if (f == c) f.state -= Integer.MIN_VALUE;
        if (f.state == 0) {
            // State 1 is set before the yield, so the resumed call takes the else branch.
            f.state = 1;
            // If the yield gave up the thread, the caller waits for the resume.
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
