/*
 * Runs the suspending functions in list one after another from index, passing the shared frame to
 * each as its continuation. The frame stores the list and the index, so a call that suspends and
 * later resumes carries on with the next function.
 */
package app.coroutines;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Calls a list of suspending calls in turn from an index. */
public final class SuspendCaller {
    public Object call(List list, int index, Continuation c) {
        SuspendCallContinuation f = c instanceof SuspendCallContinuation
                && (((SuspendCallContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (SuspendCallContinuation) c : new SuspendCallContinuation(this, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        Object r;
        if (f.label == 0) {
            f.tag = this;
            f.list = list;
            f.index = index;
        } else {
            ResultKt.throwOnFailure(f.result);
            // On resumption the function at index has finished, so the loop moves past it.
            // Example: with three functions, starting at 1, a suspension at 1 resumes at index 2,
            // runs it, then returns Unit.
            f.index++;
        }
        // If index is already at or past the list size, nothing runs and Unit is returned.
        while (f.index < f.list.size()) {
            f.label = 1;
            r = ((Function1<Continuation, Object>) f.list.get(f.index)).invoke(f);
            if (r == COROUTINE_SUSPENDED) return r;
            f.index++;
        }
        return Unit.INSTANCE;
    }
}
