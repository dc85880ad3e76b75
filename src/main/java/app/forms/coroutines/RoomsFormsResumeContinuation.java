/*
 * Continuation frame that ResultCollector.emit uses to suspend and resume. It stores the resumed
 * value in result, flags label, and re-enters emit with itself so that emit can carry on from its
 * saved state.
 */
package app.forms.coroutines;

import collectors.ResultCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomsFormsResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResultCollector collector;

    public RoomsFormsResumeContinuation(ResultCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
