package app.repository;

import app.cache.CacheEntry;
import app.cache.store.CacheStore;

import com.google.android.gms.internal.measurement.v1_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Reads its cache store: fetch gives the keys, map the values by key. */
public final class Repository {
    public final CacheStore store;

    public Repository(CacheStore store) {
        this.store = store;
    }

    /** The store's keys. */
    public Object fetch(Continuation c) {
        RepositoryFetchContinuation f;
        if (c instanceof RepositoryFetchContinuation && (((RepositoryFetchContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (RepositoryFetchContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new RepositoryFetchContinuation(this, c);
        }
        if (f.state == 0) {
            f.source = this;
            f.state = 1;
            return store.index(f);
        } else if (f.state == 1) {
            v1_2.y0(f.result);
            return f.result;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** Each entry's current value by key, fetching entry by entry; entries deleted meanwhile are left out. */
    public Object map(Continuation c) {
        RepositoryMapContinuation f;
        if (c instanceof RepositoryMapContinuation && (((RepositoryMapContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (RepositoryMapContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new RepositoryMapContinuation(this, c);
        }
        Object r;
        switch (f.state) {
            case 0:
                f.source = this;
                f.state = 1;
                r = CacheStore.load(store, f);
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
                break;
            case 1:
            case 2:
                v1_2.y0(f.result);
                r = f.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (f.state == 1) {
            f.iterator = ((Map<?, ?>) r).entrySet().iterator();
            f.map = new LinkedHashMap<>();
        } else if (r != null) {
            f.map.put(f.key, ((CacheEntry) r).value);
        }
        Iterator<?> it = f.iterator;
        while (it.hasNext()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) it.next();
            f.key = e.getKey();
            f.entry = (CacheEntry) e.getValue();
            f.state = 2;
            r = f.source.store.fetch((String) f.key, f);
            if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
            if (r != null) f.map.put(f.key, ((CacheEntry) r).value);
        }
        return f.map;
    }
}
