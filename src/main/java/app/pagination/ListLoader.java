package app.pagination;

import com.google.android.gms.internal.measurement.v1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Loads a list: gives way once to other coroutines and answers a copy of the list it kept. */
public abstract class ListLoader {
    public static Object load(ListLoader loader, List list, Continuation c) {
        ListContinuation f;
        if (c instanceof ListContinuation && (((ListContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (ListContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new ListContinuation(loader, c);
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
        return new ArrayList<Object>(f.L$1);
    }
}
