package app.coroutines;

import com.google.android.gms.internal.measurement.v1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/** Calls a list of suspending calls in turn from an index. */
public final class SuspendCaller {
    public Object call(List list, int index, Continuation c) {
        SuspendCallContinuation f;
        if (c instanceof SuspendCallContinuation && (((SuspendCallContinuation) c).label & Integer.MIN_VALUE) != 0) {
            f = (SuspendCallContinuation) c;
            f.label -= Integer.MIN_VALUE;
        } else {
            f = new SuspendCallContinuation(this, c);
        }
        Object r;
        if (f.label == 0) {
            f.tag = this;
            f.list = list;
            f.index = index;
        } else if (f.label == 1) {
            v1_2.y0(f.result);
            f.index++;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (f.index < f.list.size()) {
            f.label = 1;
            r = ((Function1<Continuation, Object>) f.list.get(f.index)).invoke(f);
            if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
            f.index++;
        }
        return Unit.INSTANCE;
    }
}
