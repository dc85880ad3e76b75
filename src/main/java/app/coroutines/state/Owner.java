package app.coroutines.state;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Runs its steps. The files tell only its arguments: it gives way once to other coroutines and finishes. */
public final class Owner {
    public static Object run(Owner host, Continuation c) {
        OwnerContinuation f;
        if (c instanceof OwnerContinuation && (((OwnerContinuation) c).state & Integer.MIN_VALUE) != 0) {
            f = (OwnerContinuation) c;
            f.state -= Integer.MIN_VALUE;
        } else {
            f = new OwnerContinuation(host, c);
        }
        if (f.state == 0) {
            f.owner = host;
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
