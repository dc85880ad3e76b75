/*
 * Saves a suspended FeedLoader call's state, which is a loader slot and the label. On resume it
 * stores the result and calls the owner's six-argument invoke, passing itself last.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedContinuation extends ContinuationImpl {
    public FeedLoader loader;
    public Object result;
    public int label;
    public final FeedLoader owner;

    public FeedContinuation(FeedLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(0L, null, null, 0, 0, this);
    }
}
