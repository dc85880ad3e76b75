/*
 * Holds the state of MainViewModel.collectLinks so that the call can resume after a suspension,
 * with a List and an ArrayList kept in its slots. On resumption it records the result and
 * re-enters collectLinks with null and this frame.
 */
package app.main.state;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectLinksContinuation extends ContinuationImpl {
    public List L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public CollectLinksContinuation(MainViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectLinks(null, this);
    }
}
