/*
 * Keeps the owner and a Mutex in fields while the static load is suspended. On resume it records
 * the result and calls load again with the final store and this continuation.
 */
package app.cache.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension continuation for the static {@link CacheStore#load}.
 */
public final class StaticLoadContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public CacheStore owner;

    public Mutex entry;

    public final CacheStore store;

    public StaticLoadContinuation(CacheStore store, Continuation continuation) {
        super(continuation);

        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sets the sign bit so that resumeState becomes negative; load receives this object along
        // with the flag.
        resumeState |= Integer.MIN_VALUE;
        result = object;
        return CacheStore.load(store, this);
    }
}
