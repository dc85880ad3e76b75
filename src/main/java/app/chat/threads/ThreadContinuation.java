package app.chat.threads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for MessageThread.emit: on each resume it stores the runtime's result and re-enters emit
 * on the final source with this continuation.
 */
public final class ThreadContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public final MessageThread source;

    public ThreadContinuation(MessageThread source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        resumeState |= Integer.MIN_VALUE;
        result = object;
        // Passes null for the emitted value; emit gets its state back from this object.
        return source.emit(null, this);
    }
}
