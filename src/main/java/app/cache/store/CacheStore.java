/*
 * Keeps entries in a synchronized, insertion-ordered map, and each suspending read first takes the
 * store's mutex, releasing it in a finally after the read. fetch returns null for a missing key,
 * while lookup throws NoSuchElementException. index copies the keys, and the static load copies
 * the whole map. Each read keeps a frame per call whose resumeState is 0 on the first call and 1
 * after the lock resumed it.
 */
package app.cache.store;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.cache.CacheEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Cache entries by key. Each read takes the store's mutex (kept in its frame as entry), so a read
 * suspends while another holder keeps the lock.
 */
public class CacheStore {
    /**
     * synchronizedMap locks each single call but not iteration, which is why the copies below
     * synchronize on the map itself. LinkedHashMap keeps keys in the order they were first put.
     */
    protected final Map<String, CacheEntry> entries = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * The mutex starts unlocked and is not reentrant, so a read made while this store's lock is
     * already held by the same caller would wait forever.
     */
    public final Mutex mutex = MutexKt.Mutex(false);

    /** The entry under key, or null. */
    public Object fetch(String key, Continuation c) {
        // A frame of this type with the high bit of resumeState set is being resumed; any other
        // continuation gets a new frame.
        FetchContinuation f = c instanceof FetchContinuation
                && (((FetchContinuation) c).resumeState & Integer.MIN_VALUE) != 0
                ? (FetchContinuation) c : new FetchContinuation(this, c);
        if (f == c) f.resumeState -= Integer.MIN_VALUE;
        if (f.resumeState == 0) {
            f.owner = this;
            f.key = key;
            // The mutex is kept in the frame so the finally can unlock that same mutex after a
            // resume.
            f.entry = mutex;
            f.resumeState = 1;
            // lock returns COROUTINE_SUSPENDED while another holder has the mutex. The frame is
            // then resumed with resumeState 1, holding the lock.
            if (mutex.lock(null, f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        // Both paths reach here holding the lock, and the finally releases it even when the read
        // throws.
        try {
            return f.owner.entries.get(f.key);
        } finally {
            f.entry.unlock(null);
        }
    }

    /** The entry under key; a missing key fails with NoSuchElementException. */
    public Object lookup(String key, Continuation c) {
        KeyLookupContinuation f = c instanceof KeyLookupContinuation
                && (((KeyLookupContinuation) c).resumeState & Integer.MIN_VALUE) != 0
                ? (KeyLookupContinuation) c : new KeyLookupContinuation(this, c);
        if (f == c) f.resumeState -= Integer.MIN_VALUE;
        if (f.resumeState == 0) {
            f.owner = this;
            f.key = key;
            f.entry = mutex;
            f.resumeState = 1;
            if (mutex.lock(null, f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        try {
            CacheEntry found = f.owner.entries.get(f.key);
            // Throwing inside the try still reaches the finally, so the lock is released before
            // the exception leaves.
            if (found == null) throw new NoSuchElementException("No cache entry for key " + f.key);
            return found;
        } finally {
            f.entry.unlock(null);
        }
    }

    /** The keys held, in the order they were put. */
    public Object index(Continuation c) {
        IndexContinuation f = c instanceof IndexContinuation
                && (((IndexContinuation) c).resumeState & Integer.MIN_VALUE) != 0
                ? (IndexContinuation) c : new IndexContinuation(this, c);
        if (f == c) f.resumeState -= Integer.MIN_VALUE;
        if (f.resumeState == 0) {
            f.owner = this;
            f.entry = mutex;
            f.resumeState = 1;
            if (mutex.lock(null, f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        try {
            // Copying under the map's own monitor keeps a concurrent put or remove from breaking
            // the iteration with ConcurrentModificationException.
            synchronized (f.owner.entries) {
                // Putting "a" and "b" and then "a" again gives ["a", "b"], because re-putting an
                // existing key in a LinkedHashMap keeps its first place.
                return new ArrayList<>(f.owner.entries.keySet());
            }
        } finally {
            f.entry.unlock(null);
        }
    }

    /** A snapshot of all entries by key. */
    public static Object load(CacheStore store, Continuation c) {
        // Same steps as index, with the store passed in explicitly rather than taken from this.
        StaticLoadContinuation f = c instanceof StaticLoadContinuation
                && (((StaticLoadContinuation) c).resumeState & Integer.MIN_VALUE) != 0
                ? (StaticLoadContinuation) c : new StaticLoadContinuation(store, c);
        if (f == c) f.resumeState -= Integer.MIN_VALUE;
        if (f.resumeState == 0) {
            f.owner = store;
            f.entry = store.mutex;
            f.resumeState = 1;
            if (store.mutex.lock(null, f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        try {
            synchronized (f.owner.entries) {
                // The copy shares the CacheEntry objects, but later puts and removes on the store
                // do not show in it.
                return new LinkedHashMap<>(f.owner.entries);
            }
        } finally {
            f.entry.unlock(null);
        }
    }
}
