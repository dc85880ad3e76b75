package app.cache.tasks;

import app.network.RequestStep;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/** Executes one request step: gives way once to other coroutines and hands the step back. */
public final class Task {
    public Object execute(RequestStep step, Continuation c) {
        TaskStepContinuation f;
        if (c instanceof TaskStepContinuation && (((TaskStepContinuation) c).resumeState & Integer.MIN_VALUE) != 0) {
            f = (TaskStepContinuation) c;
            f.resumeState -= Integer.MIN_VALUE;
        } else {
            f = new TaskStepContinuation(this, c);
        }
        if (f.resumeState == 0) {
            f.step = step;
            f.task = this;
            f.resumeState = 1;
            if (YieldKt.yield(f) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (f.resumeState == 1) {
            v1_2.y0(f.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f.step;
    }
}
