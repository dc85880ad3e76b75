/*
 * Frame for a suspended Session.poll call; invokeSuspend stores the resumption value, flags label
 * and calls owner.poll again with this frame.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionPollContinuation extends ContinuationImpl {
    public Object result;
    public Session saved;
    public final Session owner;
    public int label;

    public SessionPollContinuation(Session session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // poll gets 0L; a label of 1 arrives as 0x80000001.
        return this.owner.poll(0L, this);
    }
}
