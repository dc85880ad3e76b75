/*
 * read returns the first value the flow emits; argument is not read. resumeState 0 starts the
 * collection, and 1 means first resumed the frame with the value in result. An empty flow makes
 * first throw NoSuchElementException.
 */
package app.chat.read;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Reads one value: the first its flow gives. */
public final class ReadSource {
    public final Flow values;

    public ReadSource(Flow values) {
        this.values = values;
    }

    public final Object read(Object argument, Continuation continuation) {
        ReadContinuation frame;
        // A frame of this type with the high bit set is being resumed; otherwise a new frame wraps
        // the caller's continuation.
        if (continuation instanceof ReadContinuation
                && (((ReadContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (ReadContinuation) continuation;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new ReadContinuation(this, continuation);
        }
        // Read before the switch, so in case 1 it already holds the value first delivered.
        Object result = frame.result;
        switch (frame.resumeState) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.source = this;
                frame.resumeState = 1;
                // first stops collecting after the first value, so the rest of the flow is never
                // produced.
                result = FlowKt.first(values, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // On resume this rethrows a failure, including the NoSuchElementException from an
                // empty flow.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
