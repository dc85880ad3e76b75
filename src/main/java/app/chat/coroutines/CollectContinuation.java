/*
 * Keeps the suspended state of a FlowEmitter.emit call: result receives the value it is resumed
 * with, label holds its resume point, and invokeSuspend passes this same object back into emit.
 */
package app.chat.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.FlowEmitter;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter source;

    public CollectContinuation(FlowEmitter source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags this object as a resume before emit is re-entered with a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
