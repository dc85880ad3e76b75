package app.main.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of StateCollector.emit so that the call can resume after a suspension.
 * Used by mode 2, which passes MainState.headerVisible on.
 */
public final class HeaderVisibleStateContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The high bit is the resume flag. The rest is the step emit resumes at.
     */
    public int label;
    public final StateCollector this$0;

    public HeaderVisibleStateContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first, so emit can rethrow a failure of the suspended call.
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The null value is a placeholder; a resumed call relies on this continuation's state.
        return this.this$0.emit(null, this);
    }
}
