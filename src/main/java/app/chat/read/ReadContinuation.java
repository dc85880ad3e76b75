package app.chat.read;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for ReadSource.read that keeps the source across suspension. On resume it records the
 * result and re-enters read on the final owner.
 */
public final class ReadContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public ReadSource source;

    public final ReadSource owner;

    public ReadContinuation(ReadSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        resumeState |= Integer.MIN_VALUE;
        result = object;
        // Passes null as the first argument; what read needs from its first call lives in fields
        // here.
        return owner.read(null, this);
    }
}
