package app.ui.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for DragState.resolve; saved keeps the receiver across a suspension.
 */
public final class ResolveContinuation extends ContinuationImpl {
    public DragState saved;
    public Object result;
    public final DragState owner;
    public int label;

    public ResolveContinuation(DragState dragState, Continuation continuation) {
        super(continuation);
        this.owner = dragState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Null arguments are ignored on resumption; state is carried only by this frame.
        return this.owner.resolve(null, null, null, this);
    }
}
