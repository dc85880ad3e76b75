package app.state;

/** A successful result and its data. */
public final class SuccessState extends ResultState {
    /**
     * The data is kept as it is given and is read through getData.
     */
    public SuccessState(Object data) {
        super(data);
    }
}
