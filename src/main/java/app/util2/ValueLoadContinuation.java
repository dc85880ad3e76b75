/*
 * Saves a suspended ValueLoader call's state. When resumed, it records the result, marks the label
 * and re-enters the owner's invoke with itself.
 */
package app.util2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueLoadContinuation extends ContinuationImpl {
    public ValueLoader loader;
    public Object result;
    public int label;
    public final ValueLoader owner;

    public ValueLoadContinuation(ValueLoader valueLoader, Continuation continuation) {
        super(continuation);
        this.owner = valueLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // For example, a label of 1 reaches this call as -2147483647.
        return this.owner.invoke(null, this);
    }
}
