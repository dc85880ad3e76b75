/*
 * Keeps a suspended ServiceOwner save between suspension and resumption, then calls save again
 * with a null first argument and this frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceSaveContinuation extends ContinuationImpl {
    public ServiceOwner source;
    public Object result;
    public final ServiceOwner owner;
    public int state;
    public ServiceSaveContinuation(ServiceOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit flags the re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.owner.save(null, this);
    }
}
