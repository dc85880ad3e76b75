/*
 * Keeps the request step and this task in its frame, yields once so other coroutines can run, and
 * then returns the same step. A failure delivered on resume is rethrown.
 */
package app.cache.tasks;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.network.RequestStep;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Executes one request step: gives way once to other coroutines and hands the step back. */
public final class Task {
    public Object execute(RequestStep step, Continuation c) {
        // A frame of this type with the high bit of resumeState set is being resumed; any other
        // continuation gets a new frame.
        TaskStepContinuation f = c instanceof TaskStepContinuation
                && (((TaskStepContinuation) c).resumeState & Integer.MIN_VALUE) != 0
                ? (TaskStepContinuation) c : new TaskStepContinuation(this, c);
        if (f == c) f.resumeState -= Integer.MIN_VALUE;
        if (f.resumeState == 0) {
            f.step = step;
            f.task = this;
            f.resumeState = 1;
            // When yield suspends, the call returns COROUTINE_SUSPENDED and later resumes here
            // with resumeState 1.
            if (YieldKt.yield(f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        } else {
            ResultKt.throwOnFailure(f.result);
        }
        // The step comes from the frame, so both the direct path and the resumed path return the
        // one that was passed in.
        return f.step;
    }
}
