package app.events;

/** Event of a list: row removed. */
public final class RowRemoved implements Event {
    public final Object item;

    /**
     * Holds item as passed. The constructor does not check it for null.
     */
    public RowRemoved(Object item) {
        this.item = item;
    }
}
