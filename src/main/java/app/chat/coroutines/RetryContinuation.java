/*
 * Keeps a suspended FlowEmitter.emit call between resumes: result gets the value it resumes with,
 * label holds where to continue, and invokeSuspend passes this object back to emit.
 */
package app.chat.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.FlowEmitter;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter source;

    public RetryContinuation(FlowEmitter source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the call to emit as a resume; emit receives null as its first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
