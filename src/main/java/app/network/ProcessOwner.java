package app.network;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/** Emits its process state to a collector, suspending while the collector takes it. */
public final class ProcessOwner {
    public final Object state;

    public ProcessOwner(Object state) {
        this.state = state;
    }

    public Object resume(FlowCollector collector, Continuation c) {
        ProcessStateContinuation f;
        if (c instanceof ProcessStateContinuation && (((ProcessStateContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (ProcessStateContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new ProcessStateContinuation(this, c);
        }
        if (f.state == 0) {
            f.session = collector;
            f.state = 1;
            if (collector.emit(state, f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.state == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
