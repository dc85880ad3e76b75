/*
 * emit runs the action on each value and completes only once the action has finished, either
 * directly or after the action resumes the frame, so the flow's next emit waits for the previous
 * one. The action's own result is dropped, and emit completes with Unit. Frames are of class
 * RoomsFormsResumeContinuation, and one whose label has the sign bit set is taken as the
 * resumption of a suspended action.
 */
package collectors;

import app.forms.coroutines.RoomsFormsResumeContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow by handing each value to a suspend action, one value at a time. */
public final class ResultCollector implements FlowCollector<Object> {
    private final Function2<Object, Object, Object> action;

    public ResultCollector(Function2<Object, Object, Object> action) {
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        RoomsFormsResumeContinuation frame;
        if (continuation instanceof RoomsFormsResumeContinuation
                && (((RoomsFormsResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RoomsFormsResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RoomsFormsResumeContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                if (action.invoke(value, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // A failure from the suspended action is rethrown from emit, and it propagates
                // into the flow being collected.
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
