package app.cache;

/** One cached value under its key. */
public final class CacheEntry {
    public final String key;
    public final Object value;

    /**
     * Fields are final, so a changed value needs a new entry.
     */
    public CacheEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
