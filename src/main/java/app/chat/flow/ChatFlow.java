/*
 * collect takes the lock, collects upstream into the collector, and then releases the lock, so a
 * second call suspends until the first one ends. The frame's resumeState is 0 on the first call, 1
 * when resumed after waiting for the lock, and 2 when resumed after the collection suspended. A
 * failure in the collection unlocks before it is rethrown, and a normal end unlocks once at the
 * bottom.
 */
package app.chat.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Collects the chat's flow into its collector, one collection at a time under its lock. */
public final class ChatFlow {
    public final Flow upstream;
    public final FlowCollector collector;
    /**
     * Not reentrant: a collector that calls collect again on this same instance would wait
     * forever.
     */
    public final Mutex lock = MutexKt.Mutex(false);

    public ChatFlow(Flow upstream, FlowCollector collector) {
        this.upstream = upstream;
        this.collector = collector;
    }

    public final Object collect(Continuation continuation) {
        CollectContinuation frame;
        // A frame of this type with the high bit set is being resumed and has the bit cleared; any
        // other continuation gets a new frame.
        if (continuation instanceof CollectContinuation
                && (((CollectContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (CollectContinuation) continuation;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new CollectContinuation(this, continuation);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.resumeState) {
            case 0:
                ResultKt.throwOnFailure(frame.value);
                frame.source = this;
                // The lock is kept in the frame so that every later path unlocks that same mutex.
                frame.lock = lock;
                frame.resumeState = 1;
                // If the lock is free, execution falls straight into case 1 without suspending.
                if (frame.lock.lock(null, frame) == suspended) {
                    return suspended;
                }
                // fall through: locked
            case 1:
                // A failed wait for the lock throws here, outside the try, so this path does not
                // unlock.
                ResultKt.throwOnFailure(frame.value);
                try {
                    // Set before collecting, so a collection that suspends resumes in case 2.
                    frame.resumeState = 2;
                    if (frame.source.upstream.collect(frame.source.collector, frame) == suspended) {
                        return suspended;
                    }
                } catch (Throwable thrown) {
                    // Unlocking before the rethrow keeps a failed collection from blocking later
                    // callers.
                    frame.lock.unlock(null);
                    throw thrown;
                }
                break;
            case 2:
                try {
                    // Rethrows a failure delivered when the suspended collection resumed, after
                    // unlocking.
                    ResultKt.throwOnFailure(frame.value);
                } catch (Throwable thrown) {
                    frame.lock.unlock(null);
                    throw thrown;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both normal paths end here with the lock held, and it is released exactly once.
        frame.lock.unlock(null);
        return Unit.INSTANCE;
    }
}
