/*
 * Holds the state of Synchronizer.sync so that the call can resume after a suspension. On
 * resumption it records the result and re-enters sync with a null argument and this frame.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import synchronization.Synchronizer;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Synchronizer this$0;

    public SyncContinuation(Synchronizer synchronizer, Continuation continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(null, this);
    }
}
