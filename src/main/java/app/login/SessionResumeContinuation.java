/*
 * Carries a suspended SuspendSource call across its suspension point, re-entering resume with the
 * stored value when it completes.
 */
package app.login;

import app.util.SuspendSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionResumeContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendSource owner;
    public int state;

    public SessionResumeContinuation(SuspendSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The step stays in the low bits; the sign bit marks the re-entry.
        this.state |= Integer.MIN_VALUE;


        return this.owner.resume(null, this);
    }
}
