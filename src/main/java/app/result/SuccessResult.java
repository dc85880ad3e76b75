package app.result;

/** A load that succeeded, with the loaded data. */
public final class SuccessResult extends DataResult {
    public final Object data;

    public SuccessResult(Object data) {
        // The data is stored as it is given and may be null.
        this.data = data;
    }
}
