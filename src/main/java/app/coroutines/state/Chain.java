package app.coroutines.state;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/**
 * One step of a chain. Both ChainContinuation and RetryContinuation re-enter step; a call that
 * resumes a RetryContinuation finishes through it, any other through a ChainContinuation.
 * The files tell nothing else: the step gives way once to other coroutines and finishes.
 */
public final class Chain {
    public Object step(Object input, Continuation c) {
        if (c instanceof RetryContinuation && (((RetryContinuation) c).state & Integer.MIN_VALUE) != 0) {
            RetryContinuation f = (RetryContinuation) c;
            f.state -= Integer.MIN_VALUE;
            if (f.state != 1) throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            v1_2.y0(f.result);
            return Unit.INSTANCE;
        }
        ChainContinuation f;
        if (c instanceof ChainContinuation && (((ChainContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (ChainContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new ChainContinuation(this, c);
        }
        if (f.state == 0) {
            f.state = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.state == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
