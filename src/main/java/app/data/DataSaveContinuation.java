/*
 * Holds a suspended DataSaver call's state: two untyped values, the Resource, the SaveParams and
 * label. On resume it stores the result and re-enters the owner's invoke with this continuation.
 */
package app.data;

import app.common.Resource;
import app.model.SaveParams;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSaveContinuation extends ContinuationImpl {
    public Object data;
    public Object meta;
    public Resource resource;
    public SaveParams params;
    public Object result;
    public int label;
    /**
     * Only this DataSaver is re-entered, and the reference is fixed at construction.
     */
    public final DataSaver owner;

    public DataSaveContinuation(DataSaver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
