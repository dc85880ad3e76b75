/*
 * Holds the state of MainViewModel.load so that the call can resume after a suspension, keeping a
 * LoadResult in L$0. On resumption it records the result and re-enters load with this frame as its
 * only argument.
 */
package app.main.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.LoadResult;

public final class ViewModelContinuation extends ContinuationImpl {
    public LoadResult L$0;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public ViewModelContinuation(MainViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
