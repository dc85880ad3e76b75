package app.events;

/** Event of a list: list item removed. */
public final class ListItemRemoved implements Event {
    public final Object item;

    /**
     * Holds item as passed. The constructor does not check it for null.
     */
    public ListItemRemoved(Object item) {
        this.item = item;
    }
}
