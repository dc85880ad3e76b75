package app.cache.store;

/** The storage behind a CacheHolder. */
public interface StoreBackend {
}
