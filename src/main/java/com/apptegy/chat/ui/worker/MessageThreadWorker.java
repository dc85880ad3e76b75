/*
 * Runs as background work that collects the thread flow into the collector and then reports
 * success. doWork is a resumable state machine: a suspended collect returns the suspended marker,
 * and a later call with the same WorkerContinuation continues from the saved state.
 */
package com.apptegy.chat.ui.worker;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;

import app.chat.threads.WorkerContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Background work on a message thread: collects the thread's flow into its collector. */
public class MessageThreadWorker extends CoroutineWorker {
    public final Flow thread;
    public final FlowCollector collector;

    public MessageThreadWorker(Flow thread, FlowCollector collector) {
        this.thread = thread;
        this.collector = collector;
    }

    @Override
    public Object doWork(Continuation continuation) {
        WorkerContinuation frame;
        // A frame with its sign bit set is a resume of this call, and removing the bit gives back
        // the saved state, e.g. Integer.MIN_VALUE + 1 becomes 1. Any other continuation gets a new
        // frame.
        if (continuation instanceof WorkerContinuation
                && (((WorkerContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (WorkerContinuation) continuation;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new WorkerContinuation(this, continuation);
        }
        switch (frame.resumeState) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // Set before collect, so a resume after suspension lands in case 1 and does not
                // collect again.
                frame.resumeState = 1;
                if (thread.collect(collector, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // Rethrows any failure that collect resumed with; otherwise the work ends with
                // success.
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                // Any other state means the frame was resumed without a matching start.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ListenableWorker.Result.success();
    }
}
