package app.cache.store;

import app.cache.CacheEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.internal.measurement.v1_2;

import qj.a_2;

/**
 * Cache entries by key. Each read takes the store's mutex (saved in its frame as entry), so a read
 * suspends while another holder keeps the lock.
 */
public class CacheStore {
    protected final Map<String, CacheEntry> entries = new LinkedHashMap<>();
    public final a_2 mutex = a_2.create();

    /** The entry under key, or null. */
    public Object fetch(String key, Continuation c) {
        FetchContinuation f;
        if (c instanceof FetchContinuation && (((FetchContinuation) c).resumeState & Integer.MIN_VALUE) != 0) {
            f = (FetchContinuation) c;
            f.resumeState -= Integer.MIN_VALUE;
        } else {
            f = new FetchContinuation(this, c);
        }
        if (f.resumeState == 0) {
            f.owner = this;
            f.key = key;
            f.entry = mutex;
            f.resumeState = 1;
            if (mutex.lock(null, f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.resumeState == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            synchronized (f.owner.entries) {
                return f.owner.entries.get(f.key);
            }
        } finally {
            f.entry.unlock(null);
        }
    }

    /** The entry under key; a missing key fails with NoSuchElementException. */
    public Object lookup(String key, Continuation c) {
        KeyLookupContinuation f;
        if (c instanceof KeyLookupContinuation && (((KeyLookupContinuation) c).resumeState & Integer.MIN_VALUE) != 0) {
            f = (KeyLookupContinuation) c;
            f.resumeState -= Integer.MIN_VALUE;
        } else {
            f = new KeyLookupContinuation(this, c);
        }
        if (f.resumeState == 0) {
            f.owner = this;
            f.key = key;
            f.entry = mutex;
            f.resumeState = 1;
            if (mutex.lock(null, f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.resumeState == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            CacheEntry found;
            synchronized (f.owner.entries) {
                found = f.owner.entries.get(f.key);
            }
            if (found == null) throw new NoSuchElementException("No cache entry for key " + f.key);
            return found;
        } finally {
            f.entry.unlock(null);
        }
    }

    /** The keys held, in the order they were put. */
    public Object index(Continuation c) {
        IndexContinuation f;
        if (c instanceof IndexContinuation && (((IndexContinuation) c).resumeState & Integer.MIN_VALUE) != 0) {
            f = (IndexContinuation) c;
            f.resumeState -= Integer.MIN_VALUE;
        } else {
            f = new IndexContinuation(this, c);
        }
        if (f.resumeState == 0) {
            f.owner = this;
            f.entry = mutex;
            f.resumeState = 1;
            if (mutex.lock(null, f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.resumeState == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            synchronized (f.owner.entries) {
                return new ArrayList<>(f.owner.entries.keySet());
            }
        } finally {
            f.entry.unlock(null);
        }
    }

    /** A snapshot of all entries by key. */
    public static Object load(CacheStore store, Continuation c) {
        StaticLoadContinuation f;
        if (c instanceof StaticLoadContinuation && (((StaticLoadContinuation) c).resumeState & Integer.MIN_VALUE) != 0) {
            f = (StaticLoadContinuation) c;
            f.resumeState -= Integer.MIN_VALUE;
        } else {
            f = new StaticLoadContinuation(store, c);
        }
        if (f.resumeState == 0) {
            f.owner = store;
            f.entry = store.mutex;
            f.resumeState = 1;
            if (store.mutex.lock(null, f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.resumeState == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            synchronized (f.owner.entries) {
                return new LinkedHashMap<>(f.owner.entries);
            }
        } finally {
            f.entry.unlock(null);
        }
    }
}
