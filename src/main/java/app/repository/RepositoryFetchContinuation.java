/*
 * Saved frame for a suspended Repository fetch; invokeSuspend stores the arriving value and
 * re-enters the owner's fetch with this frame, so the call carries on.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public Repository source;
    public final Repository owner;
    public Object result;
    public int state;
    public RepositoryFetchContinuation(Repository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
