/*
 * Frame for a suspended Session.sync call; invokeSuspend stores the resumption value, flags label
 * and calls owner.sync again with this frame.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSyncContinuation extends ContinuationImpl {
    public Object result;
    public Session saved;
    public final Session owner;
    public int label;

    public SessionSyncContinuation(Session session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // sync gets three nulls; a label of 0 arrives as Integer.MIN_VALUE.
        return this.owner.sync(null, null, null, this);
    }
}
