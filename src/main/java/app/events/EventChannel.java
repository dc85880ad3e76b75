/*
 * Broadcasts Event values through a shared flow that the events field exposes to collectors. emit
 * is the suspending path, hand-written as a coroutine state machine over an
 * EventSourceContinuation frame; post is the non-suspending path used through EventSource.
 */
package app.events;

import app.chat.coroutines.EventSourceContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventChannel implements EventSource {
    public final MutableSharedFlow events;

    public EventChannel() {
        // With no replay, a new collector sees only later events; 16 buffer slots with DROP_OLDEST
        // mean a seventeenth pending event pushes out the oldest, so senders never wait on slow
        // collectors.
        this.events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }

    public final Object emit(Event event, Continuation continuation) {
        EventSourceContinuation frame;
        // A frame with the sign bit set is being resumed and is reused once the bit is cleared;
        // any other continuation is wrapped in a fresh frame.
        if (continuation instanceof EventSourceContinuation
                && (((EventSourceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EventSourceContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EventSourceContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.value);
                frame.event = event;
                // The label is advanced before emitting so that a resume continues in case 1 and
                // only rethrows a failure.
                frame.label = 1;
                Object objSend = this.events.emit(event, frame);
                if (objSend == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objSend;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void post(Event event) {
        // The boolean from tryEmit is dropped; under DROP_OLDEST it does not fail for lack of
        // room.
        this.events.tryEmit(event);
    }

}
