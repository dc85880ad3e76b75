package app.events;

/** Event of a list: item added. */
public final class ItemAdded implements Event {
    public final Object item;

    /**
     * Holds item as passed. The constructor does not check it for null.
     */
    public ItemAdded(Object item) {
        this.item = item;
    }
}
