package app.pagination;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

import query.PageQuery;

/** Loads the page a query asks for; the files tell only that it answers for the query it kept. */
public abstract class PageLoader {
    public static Object load(PageLoader loader, PageQuery query, Continuation c) {
        PagingContinuation f;
        if (c instanceof PagingContinuation && (((PagingContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (PagingContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new PagingContinuation(loader, c);
        }
        if (f.label == 0) {
            f.L$0 = loader;
            f.L$1 = query;
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f.L$1;
    }
}
