/*
 * Frame for a suspended Session.fetch call: invokeSuspend keeps the resumption value, flags label
 * and re-enters owner.fetch with this frame.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionFetchContinuation extends ContinuationImpl {
    public Object result;
    public final Session owner;
    public int label;

    public SessionFetchContinuation(Session session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // fetch gets 0L, 0L and null; a label of 0 arrives as Integer.MIN_VALUE.
        return this.owner.fetch(0L, 0L, null, this);
    }
}
