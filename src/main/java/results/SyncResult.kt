package results

/** The outcome of a call to the backend. */
sealed class SyncResult<out T> {
    data class Success<T>(val data: T) : SyncResult<T>()
    /**
     * Error is SyncResult<Nothing>, so covariance lets it stand for any SyncResult<T>.
     */
    data class Error(val exception: Throwable) : SyncResult<Nothing>()
}
