package app.cache.impl;

import app.cache.CacheEntry;
import app.cache.store.CacheStore;

/** A CacheStore that entries can be put into and deleted from. */
public class MutableCacheStore extends CacheStore {
    /**
     * A key already present keeps its place in the order; only its entry is replaced.
     */
    public void put(String key, Object value) {
        entries.put(key, new CacheEntry(key, value));
    }

    public void delete(String key) {
        entries.remove(key);
    }
}
