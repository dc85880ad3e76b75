/*
 * Emits the state fixed at construction to a collector, holding the collector and step in a
 * ProcessStateContinuation so the call can end when emit resumes.
 */
package app.network;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Emits its process state to a collector, suspending while the collector takes it. */
public final class ProcessOwner {
    public final Object state;

    public ProcessOwner(Object state) {
        this.state = state;
    }

    public Object resume(FlowCollector collector, Continuation c) {
        ProcessStateContinuation f = c instanceof ProcessStateContinuation
                && (((ProcessStateContinuation) c).state & Integer.MIN_VALUE) != 0
                ? (ProcessStateContinuation) c : new ProcessStateContinuation(this, c);
        // A reused frame loses its sign bit so state reads 1 and only the failure check runs,
        // without a second emit.
        if (f == c) f.state -= Integer.MIN_VALUE;
        if (f.state == 0) {
            f.collector = collector;
            f.state = 1;
            if (collector.emit(state, f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        return Unit.INSTANCE;
    }
}
