package app.events;

/** Event of a list: row cleared. */
public final class RowCleared implements Event {
    public final Object item;

    /**
     * Holds item as passed. The constructor does not check it for null.
     */
    public RowCleared(Object item) {
        this.item = item;
    }
}
