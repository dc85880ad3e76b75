/*
 * Frame for a suspended Retrier.retry call: invokeSuspend records the resumption value, flags
 * label and re-enters owner.retry with this frame.
 */
package app.retry;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Retrier saved;
    public final Retrier owner;
    public Object result;
    public int label;

    public RetryContinuation(Retrier retrier, Continuation continuation) {
        super(continuation);
        this.owner = retrier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // retry gets 0L and three nulls; a label of 3 arrives as 0x80000003.
        return this.owner.retry(0L, null, null, null, this);
    }
}
