package app.events;

/** Event of a list: row added. */
public final class RowAdded implements Event {
    public final Object item;

    /**
     * Holds item as passed. The constructor does not check it for null.
     */
    public RowAdded(Object item) {
        this.item = item;
    }
}
