/*
 * Sends each value into a channel with no buffer, so update returns only after a receiver has
 * taken the value. update is a suspending function written out by hand: its step number and result
 * live in an UpdateContinuation frame that is reused when the call resumes.
 */
package updates;

import app.chat.threads.UpdateContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Hands updates on through its updates channel; each update waits until it is taken. */
public final class UpdateSource {
    /**
     * Capacity 0 with SUSPEND makes the channel a rendezvous: send waits for a matching receive.
     */
    public final Channel updates = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Object update(Object value, Continuation continuation) {
        UpdateContinuation frame;
        // A set sign bit marks a frame this method is resuming. The bit is cleared and the frame
        // reused; any other continuation is wrapped in a new frame.
        if (continuation instanceof UpdateContinuation
                && (((UpdateContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (UpdateContinuation) continuation;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new UpdateContinuation(this, continuation);
        }
        switch (frame.resumeState) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // The state is moved to 1 before send, so a suspended send resumes into case 1,
                // which only rethrows a failure.
                frame.resumeState = 1;
                if (updates.send(value, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
