package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ChainOwner.resume; the extra fields hold state across suspension.
 */
public final class ChainedContinuation extends ContinuationImpl {
    public Object value;
    public int key;
    public final ChainOwner owner;
    public ChainOwner target;
    public ChainTarget source;


    public ChainedContinuation(ChainOwner owner, Continuation session) {
        super(session);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.value = o;
        // The sign bit flags a resumed call so the owner reuses this frame rather than starting
        // over.
        this.key |= Integer.MIN_VALUE;
        return ChainOwner.resume(this.owner, null, this);
    }
}
