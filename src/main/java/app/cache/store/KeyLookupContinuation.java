/*
 * Holds the state of CacheStore.lookup (the owner, the key and a Mutex) while it is suspended. On
 * resume it stores the result and re-enters lookup with this continuation.
 */
package app.cache.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class KeyLookupContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public CacheStore owner;

    public String key;

    public Mutex entry;

    public final CacheStore store;

    public KeyLookupContinuation(CacheStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        resumeState |= Integer.MIN_VALUE;
        result = object;
        // Passes null for the first argument; the original key persists only in the key field.
        return store.lookup(null, this);
    }
}
