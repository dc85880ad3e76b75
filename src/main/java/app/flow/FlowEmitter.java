/*
 * A flow collector that forwards each value to downstream with a CollectContinuation frame at
 * label 1. A RetryContinuation or CollectContinuation whose label carries the sign bit counts as a
 * resumption. In that case the bit is cleared, and resumed checks the label, rethrows any failure
 * and returns Unit without emitting again.
 */
package app.flow;

import app.chat.coroutines.CollectContinuation;
import app.chat.coroutines.RetryContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/** Emits each value on to its downstream collector, resuming through either of its two frames. */
public final class FlowEmitter implements FlowCollector {
    public final FlowCollector downstream;

    public FlowEmitter(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // RetryContinuation is checked before CollectContinuation, and a flagged frame of either
        // type resumes here.
        if (continuation instanceof RetryContinuation
                && (((RetryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            RetryContinuation frame = (RetryContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.label, frame.result);
        }
        CollectContinuation frame;
        if (continuation instanceof CollectContinuation
                && (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.label, frame.result);
        }
        frame = new CollectContinuation(this, continuation);
        // Label 1 is set before the call, so when downstream suspends and later resumes this
        // frame, resumed accepts it.
        frame.label = 1;
        Object result = downstream.emit(value, frame);
        // A result that is not the suspension marker becomes Unit, so emit returns either the
        // marker or Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    private static Object resumed(int label, Object result) {
        // Label 1 is the only state a resumed frame may hold. For example, a flagged frame at
        // label 0 ends in an IllegalStateException.
        if (label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
