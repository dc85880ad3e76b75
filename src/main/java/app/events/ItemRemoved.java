package app.events;

/** Event of a list: item removed. */
public final class ItemRemoved implements Event {
    public final Object item;

    /**
     * Holds item as passed. The constructor does not check it for null.
     */
    public ItemRemoved(Object item) {
        this.item = item;
    }
}
