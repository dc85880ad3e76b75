/*
 * Frame for CacheStore.index that holds the owner and a Mutex between suspensions. Each resume
 * records the incoming result and calls index again with this object.
 */
package app.cache.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class IndexContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public CacheStore owner;

    public Mutex entry;

    public final CacheStore store;

    public IndexContinuation(CacheStore store, Continuation continuation) {
        super(continuation);

        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sets the sign bit of resumeState before re-entry; index receives this object and can
        // read the flag.
        resumeState |= Integer.MIN_VALUE;
        result = object;
        return store.index(this);
    }
}
