/*
 * Frame for a suspended ServiceOwner call that keeps a CacheEntry across suspension and re-enters
 * call with itself when resumed.
 */
package app.repository;

import app.cache.CacheEntry;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public CacheEntry entry;
    public final ServiceOwner owner;
    public Object value;
    public Object result;
    public int state;

    public ServiceCallContinuation(ServiceOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The resumed value is stored in value; the result field is left as it was.
        this.value = o;
        this.state |= Integer.MIN_VALUE;

        return this.owner.call(null, this);
    }
}
