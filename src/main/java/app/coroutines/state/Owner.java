/*
 * Yields once to let other coroutines run, then returns Unit. The host is stored on an
 * OwnerContinuation frame, so a resumed call finishes through the same frame.
 */
package app.coroutines.state;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Runs its steps. Its work is not told: it yields once. */
public final class Owner {
    public static Object run(Owner host, Continuation c) {
        OwnerContinuation f = c instanceof OwnerContinuation
                && (((OwnerContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (OwnerContinuation) c : new OwnerContinuation(host, c);
        if (f == c) f.state -= Integer.MIN_VALUE;
        if (f.state == 0) {
            f.owner = host;
            f.state = 1;
            // State 1 is set before the yield, so a resumed call takes the else branch, which only
            // rethrows a failure from the result.
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
