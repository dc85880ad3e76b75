/*
 * Holds the state of OrderedListLoader.load so that the call can resume after a suspension,
 * keeping an OrderedListLoader and a List in its slots. On resumption it records the result and
 * re-enters the static load with the owning loader, null and this frame.
 */
package app.pagination;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderedListContinuation extends ContinuationImpl {
    public OrderedListLoader L$0;
    public List L$1;
    public Object result;
    public int label;
    public final OrderedListLoader this$0;

    public OrderedListContinuation(OrderedListLoader orderedListLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = orderedListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return OrderedListLoader.load(this.this$0, null, this);
    }
}
