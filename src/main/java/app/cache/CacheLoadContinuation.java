/*
 * Keeps a suspended CacheLoader call's state between resumptions: a loader, a Long, two ints, the
 * result and the resume point in label. On resume it calls the owner's invoke again and passes
 * itself.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadContinuation extends ContinuationImpl {
    public CacheLoader loader;
    public Long value;
    public int start;
    public int count;
    public Object result;
    public int label;
    public final CacheLoader owner;

    public CacheLoadContinuation(CacheLoader cacheLoader, Continuation continuation) {
        super(continuation);
        this.owner = cacheLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored first because the re-entry call passes no result of its own.
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, 0, 0, this);
    }
}
