/*
 * Frame for a suspended Session.save call: invokeSuspend keeps the resumption value, flags label
 * and re-enters owner.save with this frame.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSaveContinuation extends ContinuationImpl {
    public Object result;
    public final Session owner;
    public int label;

    public SessionSaveContinuation(Session session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // save gets three 0L values; a label of 2 arrives as 0x80000002.
        return this.owner.save(0L, 0L, 0L, this);
    }
}
