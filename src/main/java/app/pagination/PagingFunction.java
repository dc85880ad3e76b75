/*
 * Wraps one of three static load calls as a one-argument function whose argument is the
 * continuation. Kind 0 loads a page for a PageQuery, kind 1 a list, and any other kind an ordered
 * list, each on the stored receiver and argument.
 */
package app.pagination;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import query.PageQuery;

public final class PagingFunction implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public PagingFunction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0) {
        // Dispatches to the loader selected by kind.
        switch (this.kind) {
            case 0:
                // A receiver or argument that does not match the kind fails here with a
                // ClassCastException. The result, COROUTINE_SUSPENDED included, is returned
                // unchanged.
                Object pageResult = PageLoader.load((PageLoaderImpl) this.receiver, (PageQuery) this.argument, (Continuation) p0);
                return pageResult;
            case 1:
                Object listResult = ListLoader.load((ListLoaderImpl) this.receiver, (List) this.argument, (Continuation) p0);
                return listResult;
            default:
                Object orderedResult = OrderedListLoader.load((OrderedListLoaderImpl) this.receiver, (List) this.argument, (Continuation) p0);
                return orderedResult;
        }
    }
}
