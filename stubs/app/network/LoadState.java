package app.network;

/**
 * Stand-in for the renamed paging library's CombinedLoadStates: the state of the list's load,
 * loading or done, and the error it ended with if any.
 */
public final class LoadState {
    public final boolean loading;
    public final Throwable error;

    public LoadState(boolean loading, Throwable error) {
        this.loading = loading;
        this.error = error;
    }
}
