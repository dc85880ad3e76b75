/*
 * Frame for a suspended Loader.load call: invokeSuspend keeps the resumption value, flags label
 * and re-enters owner.load with null and this frame.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final Loader owner;
    public Object result;
    public int label;

    public LoadContinuation(Loader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // A label of 1 arrives here as 0x80000001.
        return this.owner.load(null, this);
    }
}
