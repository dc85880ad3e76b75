package app.network;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/**
 * Resumes a chain toward its target. The files tell only the arguments: it gives way once to
 * other coroutines and finishes.
 */
public final class ChainOwner {
    public static Object resume(ChainOwner owner, ChainTarget target, Continuation c) {
        ChainedContinuation f;
        if (c instanceof ChainedContinuation && (((ChainedContinuation) c).key & Integer.MIN_VALUE) != 0) {
            f = (ChainedContinuation) c;
            f.key -= Integer.MIN_VALUE;
        } else {
            f = new ChainedContinuation(owner, c);
        }
        if (f.key == 0) {
            f.target = owner;
            f.source = target;
            f.key = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.key == 1) {
            v1_2.y0(f.value);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
