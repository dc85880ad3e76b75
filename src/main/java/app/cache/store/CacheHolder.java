package app.cache.store;

/** Holds the backend that its save lambdas write through. */
public final class CacheHolder {
    public final StoreBackend backend;

    public CacheHolder(StoreBackend backend) {
        // Fixed at construction and never replaced.
        this.backend = backend;
    }
}
