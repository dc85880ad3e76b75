/*
 * readList collects every value of the flow into a new ArrayList and returns that list once the
 * flow completes; argument is not read. resumeState 0 starts the collection, and 1 means toList
 * resumed the frame with the finished list in result. Any other state throws
 * IllegalStateException.
 */
package app.chat.read;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Reads a list: every value its flow gives, until the flow completes. */
public final class ReadListSource {
    public final Flow values;

    public ReadListSource(Flow values) {
        this.values = values;
    }

    public final Object readList(Object argument, Continuation continuation) {
        ReadListContinuation frame;
        // A frame of this type with the high bit set is being resumed and has the bit cleared;
        // otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof ReadListContinuation
                && (((ReadListContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (ReadListContinuation) continuation;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new ReadListContinuation(this, continuation);
        }
        // Read before the switch, so in case 1 it already holds the finished list.
        Object result = frame.result;
        switch (frame.resumeState) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.source = this;
                frame.resumeState = 1;
                // toList returns either the filled list or COROUTINE_SUSPENDED. An empty flow
                // gives an empty list, and a flow that never completes never returns.
                result = FlowKt.toList(values, new ArrayList(), frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths return the list: straight from toList, or from result after a resume.
        return result;
    }
}
