/*
 * Saves a suspended DataSource call's state, which is one DataSource slot and the label. On resume
 * it records the incoming result and re-enters the owner's invoke with this object.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuation extends ContinuationImpl {
    public DataSource source;
    public Object result;
    public int label;
    public final DataSource owner;

    public DataContinuation(DataSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // For example, label 1 is -2147483647 by the time this call runs.
        return this.owner.invoke(null, this);
    }
}
