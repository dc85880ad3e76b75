package app.ui.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for ErrorState.drag; saved keeps the receiver across a suspension.
 */
public final class RequestContinuation extends ContinuationImpl {
    public ErrorState saved;
    public Object result;
    public final ErrorState owner;
    public int label;

    public RequestContinuation(ErrorState errorState, Continuation continuation) {
        super(continuation);
        this.owner = errorState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Null arguments are ignored on resumption; state is carried only by this frame.
        return this.owner.drag(null, null, this);
    }
}
