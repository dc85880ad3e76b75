package app.events;

/** Event of a list: list item added. */
public final class ListItemAdded implements Event {
    public final Object item;

    /**
     * Holds item as passed. The constructor does not check it for null.
     */
    public ListItemAdded(Object item) {
        this.item = item;
    }
}
