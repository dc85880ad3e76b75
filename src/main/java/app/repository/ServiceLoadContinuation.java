/*
 * Saved frame for a suspended ServiceOwner load; it records the delivered value and passes itself
 * back to load.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceLoadContinuation extends ContinuationImpl {
    public ServiceOwner source;
    public final ServiceOwner owner;
    public Object result;
    public int state;
    public ServiceLoadContinuation(ServiceOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks this as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
