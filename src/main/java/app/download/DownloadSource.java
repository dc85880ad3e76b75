/*
 * A flow collector that sends each emitted value into a rendezvous channel, so emit suspends until
 * a receiver takes the value. A first call builds a DownloadContinuation at label 0, sets label 1
 * and sends. If the send suspends, emit returns the suspension marker. The frame then re-enters
 * emit with its sign bit set, rethrows any failure and returns Unit.
 */
package app.download;

import app.chat.coroutines.DownloadContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects downloaded values into its downloads channel; each emit waits until it is taken. */
public final class DownloadSource implements FlowCollector {
    /**
     * Capacity 0 makes a rendezvous channel: with SUSPEND, send waits for a matching receive
     * instead of buffering or dropping. The null argument gives no handler for undelivered
     * elements.
     */
    public final Channel downloads = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    @Override
    public final Object emit(Object value, Continuation continuation) {
        DownloadContinuation frame;
        if (continuation instanceof DownloadContinuation
                && (((DownloadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DownloadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DownloadContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                if (downloads.send(value, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                // Only labels 0 and 1 are ever set on these frames, so any other label means a
                // resume with no call before it.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
