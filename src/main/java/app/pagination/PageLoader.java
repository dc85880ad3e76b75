package app.pagination;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

import query.PageQuery;

/** Loads the page a query asks for; the files tell only that it answers for the query it kept. */
public abstract class PageLoader {
    /**
     * Yields once, then answers with the query it kept, not with a loaded page.
     */
    public static Object load(PageLoader loader, PageQuery query, Continuation c) {
        PagingContinuation f = c instanceof PagingContinuation
                && (((PagingContinuation) c).label & Integer.MIN_VALUE) != 0
                ? (PagingContinuation) c : new PagingContinuation(loader, c);
        if (f == c) f.label -= Integer.MIN_VALUE;
        if (f.label == 0) {
            f.L$0 = loader;
            // Kept in the frame so that a resumed call answers with this same query.
            f.L$1 = query;
            f.label = 1;
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return f.L$1;
    }
}
