package app.result;

/** A load that failed, with its cause. */
public final class ErrorResult extends DataResult {
    public final Throwable error;

    /**
     * Stores the cause as it is given. No null check is made.
     */
    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
