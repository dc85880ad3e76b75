/*
 * Stores itself in the frame, yields once and returns Unit; input is never read. When a
 * ValueLoadContinuation comes back with the sign bit of its label set, the bit is cleared and the
 * call finishes without a second yield, rethrowing a failure if one was delivered.
 */
package app.util2;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Loads a value. Its work is not told: it yields once. */
public final class ValueLoader {
    public Object invoke(Object input, Continuation c) {
        ValueLoadContinuation f = c instanceof ValueLoadContinuation
                && (((ValueLoadContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (ValueLoadContinuation) c : new ValueLoadContinuation(this, c);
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
