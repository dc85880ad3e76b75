/*
 * Suspending list load that parks loader and list in a ListContinuation across one yield.
 */
package app.pagination;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Loads a list: gives way once to other coroutines and answers a copy of the list it kept. */
public abstract class ListLoader {
    public static Object load(ListLoader loader, List list, Continuation c) {
        ListContinuation f = c instanceof ListContinuation
                && (((ListContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (ListContinuation) c : new ListContinuation(loader, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.L$0 = loader;
            f.L$1 = list;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            // A failed resumption rethrows before any copy.
            ResultKt.throwOnFailure(f.result);
        }
        // Copies the list saved in the frame, so after a suspension the result comes from L$1; the
        // copy is shallow, and a null list throws NullPointerException.
        return new ArrayList<Object>(f.L$1);
    }
}
