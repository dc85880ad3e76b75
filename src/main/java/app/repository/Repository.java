/*
 * Reads a CacheStore through two suspend calls that each keep their progress in their own frame:
 * fetch passes on the store's index, and map loads the entry map, then fetches each key again and
 * keeps the results in load order.
 */
package app.repository;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.cache.CacheEntry;
import app.cache.store.CacheStore;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Reads its cache store: fetch gives the keys, map the values by key. */
public final class Repository {
    public final CacheStore store;

    public Repository(CacheStore store) {
        this.store = store;
    }

    /** The store's keys. */
    public Object fetch(Continuation c) {
        RepositoryFetchContinuation f = c instanceof RepositoryFetchContinuation
                && (((RepositoryFetchContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (RepositoryFetchContinuation) c : new RepositoryFetchContinuation(this, c);
        if (f == c) f.state -= Integer.MIN_VALUE;
        if (f.state == 0) {
            f.source = this;
            f.state = 1;
            // The index result is returned as is, suspension included.
            return store.index(f);
        }
        ResultKt.throwOnFailure(f.result);
        return f.result;
    }

    /** Each entry's current value by key, fetched entry by entry (deleted ones left out). */
    public Object map(Continuation c) {
        RepositoryMapContinuation f = c instanceof RepositoryMapContinuation
                && (((RepositoryMapContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (RepositoryMapContinuation) c : new RepositoryMapContinuation(this, c);
        if (f == c) f.state -= Integer.MIN_VALUE;
        Object r;
        if (f.state == 0) {
            f.source = this;
            f.state = 1;
            r = CacheStore.load(store, f);
            if (r == COROUTINE_SUSPENDED) return r;
        } else {
            ResultKt.throwOnFailure(f.result);
            r = f.result;
        }
        // State 1 means the load just returned; state 2 means a fetch inside the loop was resumed
        // and its entry is kept before the loop goes on.
        if (f.state == 1) {
            f.iterator = ((Map<?, ?>) r).entrySet().iterator();
            f.map = new LinkedHashMap<>();
        } else if (r != null) {
            f.map.put(f.key, ((CacheEntry) r).value);
        }
        Iterator<?> it = f.iterator;
        // With keys a, b, c and fetching b suspending, a is put here, b above after resuming, then
        // c; a null fetch leaves its key out.
        while (it.hasNext()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) it.next();
            f.key = e.getKey();
            f.entry = (CacheEntry) e.getValue();
            f.state = 2;
            // Keys are cast to String, so other key types throw ClassCastException.
            r = f.source.store.fetch((String) f.key, f);
            if (r == COROUTINE_SUSPENDED) return r;
            if (r != null) f.map.put(f.key, ((CacheEntry) r).value);
        }
        return f.map;
    }
}
