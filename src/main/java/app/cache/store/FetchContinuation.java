/*
 * Keeps CacheStore.fetch's owner, key and Mutex in fields across suspension. On resume it stores
 * the runtime's result and re-enters fetch with this continuation.
 */
package app.cache.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class FetchContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public CacheStore owner;

    public String key;

    public Mutex entry;

    public final CacheStore store;

    public FetchContinuation(CacheStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        resumeState |= Integer.MIN_VALUE;
        result = object;
        // Passes null for the first parameter, so the key from the first call is kept only in the
        // key field.
        return store.fetch(null, this);
    }
}
