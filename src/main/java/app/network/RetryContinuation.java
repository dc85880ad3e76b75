/*
 * Frame for a suspended RetryHandler call that keeps a RetryRequest, a value and a RetryHandler
 * across suspension and re-enters resume with itself.
 */
package app.network;

import app.retry.RetryRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public RetryRequest request;
    public Object value;
    public Object result;
    public RetryHandler source;
    public final RetryHandler owner;
    public int state;
    public int state2;

    public RetryContinuation(RetryHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit goes on state2, not state; state is left untouched here.
        this.state2 |= Integer.MIN_VALUE;

        return this.owner.resume(null, this, 0);
    }
}
