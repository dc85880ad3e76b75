package app.chat.threads;

import com.apptegy.chat.ui.worker.MessageThreadWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for MessageThreadWorker.doWork: on each resume it saves the runtime's result and re-enters
 * doWork on the final worker with this object.
 */
public final class WorkerContinuation extends ContinuationImpl {

    public int resumeState;

    public Object result;

    public final MessageThreadWorker worker;

    public WorkerContinuation(MessageThreadWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sets the sign bit, turning a resumeState of 0 negative; doWork gets this object and the
        // flag with it.
        resumeState |= Integer.MIN_VALUE;
        result = object;
        // doWork takes only the continuation, so no argument has to be filled in on re-entry.
        return worker.doWork(this);
    }
}
