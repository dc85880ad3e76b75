package app.common;

/** The outcome of a load or a save: the data it produced. */
public final class Resource {
    /**
     * DataLoader and DataSaver put their params here as the data.
     */
    public final Object data;

    public Resource(Object data) {
        this.data = data;
    }
}
