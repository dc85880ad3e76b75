/*
 * Frame for Task.execute that carries an int state, the current RequestStep and the task across
 * suspension. Each resume stores the incoming result and re-enters execute on the final runner
 * with this object.
 */
package app.cache.tasks;

import app.network.RequestStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskStepContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public int state;

    public RequestStep step;

    public Task task;

    public final Task runner;

    public TaskStepContinuation(Task runner, Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        resumeState |= Integer.MIN_VALUE;
        result = object;
        // Null is passed for the first parameter; the step from the first call is kept only in the
        // step field.
        return runner.execute(null, this);
    }
}
