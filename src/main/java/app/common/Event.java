package app.common;

/** A value that is to be acted on once: the first reader takes it and marks it handled. */
public class Event {
    private final Object content;
    private boolean handled;

    public Event(Object content, boolean handled) {
        this.content = content;
        this.handled = handled;
    }

    /** The content if no one has taken it yet, else null. */
    public Object getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        // Marked before returning, so later calls give null. A null content cannot be told apart
        // from a handled one.
        handled = true;
        return content;
    }
}
