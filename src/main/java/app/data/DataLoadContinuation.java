/*
 * Carries a DataLoader call across suspension, holding the Resource and LoadParams it was working
 * with. invokeSuspend records the result, flags label as a resumption and calls the owner's invoke
 * with itself.
 */
package app.data;

import app.common.Resource;
import app.model.LoadParams;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataLoadContinuation extends ContinuationImpl {
    public DataLoader loader;
    public Resource resource;
    public LoadParams params;
    public Object result;
    public int label;
    public final DataLoader owner;

    public DataLoadContinuation(DataLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // For example, label 2 becomes -2147483646 after the OR above.
        return this.owner.invoke(null, this);
    }
}
