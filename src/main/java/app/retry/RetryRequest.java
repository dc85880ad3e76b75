package app.retry;

import kotlin.coroutines.Continuation;

/** A request that a RetryHandler sends, again after a failure. */
public interface RetryRequest {
    /** Suspends until the request answers. */
    Object send(Continuation continuation);
}
