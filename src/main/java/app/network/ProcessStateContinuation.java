/*
 * Saved frame of a suspended ProcessOwner call that also keeps a FlowCollector across the
 * suspension; once resumed, it records the value and calls the owner's resume with itself.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProcessStateContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public final ProcessOwner owner;
    public Object result;
    public int state;
    public ProcessStateContinuation(ProcessOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags re-entry.
        this.state = (this.state | Integer.MIN_VALUE);

        return this.owner.resume(null, this);
    }
}
