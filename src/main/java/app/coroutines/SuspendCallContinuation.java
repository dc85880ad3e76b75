/*
 * Holds the suspended state of SuspendCaller.call (a list, an index, a result and a resume label)
 * and re-enters call with this frame when resumed.
 */
package app.coroutines;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    /** Receiver */
    public final SuspendCaller _this;
    public SuspendCaller tag;
    public List list;
    public int index;
    public Object result;
    public int label;

    public SuspendCallContinuation(SuspendCaller caller, Continuation continuation) {
        super(continuation);
        this._this = caller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as a resumption, so call can reuse it rather than build a
        // new frame; its other arguments are placeholders.
        this.label |= Integer.MIN_VALUE;
        return this._this.call(null, 0, this);
    }
}
