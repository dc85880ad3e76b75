package app.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventChannel implements EventSource {
    public final MutableSharedFlow events;

    public EventChannel() {
        // No replay and 16 buffered slots. When full, the oldest event is discarded, so emitters
        // never suspend and late subscribers miss earlier events.
        this.events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }

    public final Object emit(Event event, Continuation continuation) {
        Object objSend = this.events.emit(event, continuation);
        if (objSend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSend;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void post(Event event) {
        // With DROP_OLDEST, tryEmit always succeeds, so the result is ignored.
        this.events.tryEmit(event);
    }

}
