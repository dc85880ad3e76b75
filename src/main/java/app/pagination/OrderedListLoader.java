package app.pagination;

import com.google.android.gms.internal.measurement.v1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Loads a list in order: gives way once to other coroutines and answers the kept list sorted. */
public abstract class OrderedListLoader {
    public static Object load(OrderedListLoader loader, List list, Continuation c) {
        OrderedListContinuation f;
        if (c instanceof OrderedListContinuation && (((OrderedListContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (OrderedListContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new OrderedListContinuation(loader, c);
        }
        if (f.label == 0) {
            f.L$0 = loader;
            f.L$1 = list;
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List<Comparable> sorted = new ArrayList<Comparable>(f.L$1);
        Collections.sort(sorted);
        return sorted;
    }
}
