package app.callbacks;

import completion.CompletionState;
import completion.CompletionTarget;

import sync.SyncException;

import tasks.FailureCallback;
import tasks.SuccessCallback;
import tasks.TaskResult;

/**
 * Bridges task callbacks onto a completion target: success completes it with null, failure
 * completes it exceptionally. The target is cast to CompletionState on every call, so it must be
 * one.
 */
public final class CallbackAdapter implements SuccessCallback, FailureCallback {
    // Selects the branch to run; every kind currently behaves the same.
    public final int kind;
    public final CompletionTarget target;

    public CallbackAdapter(CompletionTarget target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onSuccess(TaskResult result) {
        // Both branches do the same thing, so any kind value gives the same result.
        switch (this.kind) {
            case 0:
                CompletionState completionState = (CompletionState) this.target;
                completionState.complete(null);
                return;
            default:
                CompletionState completionState2 = (CompletionState) this.target;
                completionState2.complete(null);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                SyncException syncException = new SyncException();
                CompletionState completionState = (CompletionState) this.target;
                // The incoming exception is not passed on; callers only ever see a fresh
                // SyncException.
                completionState.completeExceptionally(syncException);
                return;
            default:
                SyncException syncException2 = new SyncException();
                CompletionState completionState2 = (CompletionState) this.target;
                completionState2.completeExceptionally(syncException2);
                return;
        }
    }
}
