/*
 * Suspension frame for Repository.map that keeps an iterator, a map, a key and a CacheEntry alive
 * while the call waits, and re-enters map with itself once the value arrives.
 */
package app.repository;

import app.cache.CacheEntry;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryMapContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Repository source;
    public CacheEntry entry;
    public final Repository owner;
    public Object key;
    public int state;
    public Map map;
    public Object result;
    public RepositoryMapContinuation(Repository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit lets map tell a resumption from a first call.
        this.state |= Integer.MIN_VALUE;

        return this.owner.map(this);
    }
}
