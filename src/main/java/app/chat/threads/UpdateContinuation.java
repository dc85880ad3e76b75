package app.chat.threads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import updates.UpdateSource;

/**
 * Frame for UpdateSource.update: on each resume it records the result and calls update again on
 * the final source, passing this object.
 */
public final class UpdateContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public final UpdateSource source;

    public UpdateContinuation(UpdateSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        resumeState |= Integer.MIN_VALUE;
        result = object;
        // Null fills the first parameter; state from the first call travels in this continuation.
        return source.update(null, this);
    }
}
