/*
 * Yields once to let other coroutines run, then returns Unit. The loader is kept on a
 * FeedContinuation, so the resumed call finishes through the same frame.
 */
package app.feed;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Loads a feed. Its work is not told: it yields once. */
public final class FeedLoader {
    public Object invoke(long id, Object from, Object to, int page, int size, Continuation c) {
        FeedContinuation f = c instanceof FeedContinuation
                && (((FeedContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (FeedContinuation) c : new FeedContinuation(this, c);
        // A frame whose label has the sign bit set is being resumed. Clearing the bit brings back
        // label 1, so the else branch rethrows any failure.
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.loader = this;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
