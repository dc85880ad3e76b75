/*
 * A flow collector that passes each emitted value, unchanged, to downstream and keeps its
 * suspension state in a ThreadContinuation frame. A first call wraps the caller's continuation in
 * a new frame at state 0, sets state 1 and calls downstream.emit. If downstream suspends, emit
 * returns the suspension marker. The frame later re-enters emit, rethrows any failure held in its
 * result and returns Unit.
 */
package app.chat.threads;

import com.apptegy.chat.provider.domain.models.Message;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/** Passes each value of a message's thread on to the downstream collector, in mode 0 or 1. */
public final class MessageThread implements FlowCollector {
    public final FlowCollector downstream;
    public final Message message;
    public final int mode;

    public MessageThread(FlowCollector downstream, Message message, int mode) {
        this.downstream = downstream;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ThreadContinuation frame;
        // A frame whose resumeState has the sign bit set is being resumed into this method, so it
        // is reused once that bit is cleared. Any other continuation gets a new frame that wraps
        // it.
        if (continuation instanceof ThreadContinuation
                && (((ThreadContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (ThreadContinuation) continuation;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new ThreadContinuation(this, continuation);
        }
        switch (frame.resumeState) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.resumeState = 1;
                // Both modes pass the value on as it is.
                if (downstream.emit(value, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                // Only states 0 and 1 are ever set on this frame, so any other state means a
                // resume with no call before it.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
