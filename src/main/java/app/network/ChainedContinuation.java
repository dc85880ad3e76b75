/*
 * Saved frame of a suspended ChainOwner call; besides result and label, it keeps a ChainOwner and
 * a ChainTarget alive across the suspension and resumes through the static ChainOwner.resume.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChainOwner owner;
    public ChainOwner target;
    public ChainTarget source;


    public ChainedContinuation(ChainOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return ChainOwner.resume(this.owner, null, this);
    }
}
