/*
 * Holds the state of BatchSource.fetch so that the call can resume after a suspension, keeping a
 * BatchSource in L$0. On resumption it records the result and re-enters fetch with zeros, null and
 * this frame.
 */
package app.batch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public BatchSource L$0;
    public Object result;
    public int label;
    public final BatchSource this$0;

    public BatchContinuation(BatchSource batchSource, Continuation continuation) {
        super(continuation);
        this.this$0 = batchSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(0, 0, 0L, null, this);
    }
}
