package storage;

import app.cache.store.StoreBackend;

/** A store backend that can save a value. */
public interface StoreWriter extends StoreBackend {
    /**
     * Takes the value as a String, so other types must be converted first.
     */
    void save(String value);
}
