/*
 * Frame for a suspended SuspendSource call: invokeSuspend stores the delivered value and calls
 * resume again with this frame.
 */
package app.network;

import app.util.SuspendSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final SuspendSource owner;
    public Object result;
    public int state;

    public FetchContinuation(SuspendSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit tells resume it is continuing.
        this.state |= Integer.MIN_VALUE;

        return this.owner.resume(null, this);
    }
}
