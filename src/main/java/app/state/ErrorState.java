package app.state;

/** A failed result and its error data. */
public final class ErrorState extends ResultState {
    /**
     * The error data is kept as it is given and is read through getData.
     */
    public ErrorState(Object data) {
        super(data);
    }
}
