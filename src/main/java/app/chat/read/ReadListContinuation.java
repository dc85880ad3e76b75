package app.chat.read;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the source for ReadListSource.readList across suspension. On resume it saves the incoming
 * result and calls readList again on the final owner.
 */
public final class ReadListContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public ReadListSource source;

    public final ReadListSource owner;

    public ReadListContinuation(ReadListSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        resumeState |= Integer.MIN_VALUE;
        result = object;
        // Null goes in the first argument's place; any state the resume needs is held in this
        // object's fields.
        return owner.readList(null, this);
    }
}
