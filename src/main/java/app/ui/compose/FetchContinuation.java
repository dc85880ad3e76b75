/*
 * Frame for a suspended Fetcher.fetch call: invokeSuspend stores the resumption value, flags label
 * and re-enters owner.fetch with null and this frame.
 */
package app.ui.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Fetcher saved;
    /**
     * Set only outside this class, like saved; invokeSuspend reads neither.
     */
    public Object savedValue;
    public final Fetcher owner;
    public int label;
    public Object result;

    public FetchContinuation(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
