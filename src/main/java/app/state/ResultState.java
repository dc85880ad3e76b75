package app.state;

/** The result of a request: its data, as a success or an error. */
public abstract class ResultState {
    /**
     * Set once in the constructor. Subclasses only mark success or error.
     */
    private final Object data;

    protected ResultState(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
