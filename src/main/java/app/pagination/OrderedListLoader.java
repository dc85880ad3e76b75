/*
 * Suspending sorted-list load that parks loader and list in an OrderedListContinuation across one
 * yield.
 */
package app.pagination;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Loads a list in order: gives way once to other coroutines and answers the kept list sorted. */
public abstract class OrderedListLoader {
    public static Object load(OrderedListLoader loader, List list, Continuation c) {
        OrderedListContinuation f = c instanceof OrderedListContinuation
                && (((OrderedListContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (OrderedListContinuation) c : new OrderedListContinuation(loader, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.L$0 = loader;
            f.L$1 = list;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        // Sorts a copy, leaving the caller's list as it was, e.g. [3, 1, 2] comes back as [1, 2,
        // 3].
        List<Comparable> sorted = new ArrayList<Comparable>(f.L$1);
        // Natural order; elements that are not mutually comparable, such as 3 and "a", make this
        // throw ClassCastException.
        Collections.sort(sorted);
        return sorted;
    }
}
