package app.network;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/**
 * Resumes a chain toward its target. The files tell only the arguments: it gives way once to
 * other coroutines and finishes.
 */
public final class ChainOwner {
    public static Object resume(ChainOwner owner, ChainTarget target, Continuation c) {
        ChainedContinuation f = c instanceof ChainedContinuation
                && (((ChainedContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (ChainedContinuation) c : new ChainedContinuation(owner, c);
        // Only a reused frame carries the sign bit, and it is cleared before label is read.
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.target = owner;
            f.source = target;
            f.label = 1;
            // Label 1 is set before the yield so that a resumption takes the else branch and only
            // checks the result.
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
