/*
 * Holds the state of PageLoader.load so that the call can resume after a suspension, keeping a
 * PageLoader and a PageQuery in its slots. On resumption it re-enters the static load with the
 * owning loader, null and this frame.
 */
package app.pagination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import query.PageQuery;

public final class PagingContinuation extends ContinuationImpl {
    public PageLoader L$0;
    public PageQuery L$1;
    public Object result;
    public int label;
    public final PageLoader this$0;

    public PagingContinuation(PageLoader pageLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return PageLoader.load(this.this$0, null, this);
    }
}
