/*
 * Keeps a SyncRunner call's state across suspension. On resume the result is stored first and then
 * run is called on owner2. owner is a separate mutable slot.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public SyncRunner owner;
    public Object result;
    public int label;

    public final SyncRunner owner2;

    public SyncContinuation(SyncRunner owner2, Continuation continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.run(0, 0, 0L, null, this);
    }
}
