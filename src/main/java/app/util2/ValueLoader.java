package app.util2;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Loads a value. The files tell only its arguments: it gives way once to other coroutines and finishes. */
public final class ValueLoader {
    public Object invoke(Object input, Continuation c) {
        ValueLoadContinuation f;
        if (c instanceof ValueLoadContinuation && (((ValueLoadContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (ValueLoadContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new ValueLoadContinuation(this, c);
        }
        if (f.label == 0) {
            f.loader = this;
            f.label = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
