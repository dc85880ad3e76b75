package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import sync.SyncException;

/**
 * Bridges task callbacks onto a completion target: success completes it with null, failure
 * completes it exceptionally. The target is cast to CompletableFuture on every call, so it must be
 * one.
 */
public final class CallbackAdapter implements OnSuccessListener, OnFailureListener {
    // Selects the branch to run; every kind currently behaves the same.
    public final int kind;
    public final CompletionStage target;

    public CallbackAdapter(CompletionStage target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        // Both branches do the same thing, so any kind value gives the same result.
        switch (this.kind) {
            case 0:
                CompletableFuture completionState = (CompletableFuture) this.target;
                completionState.complete(null);
                return;
            default:
                CompletableFuture completionState2 = (CompletableFuture) this.target;
                completionState2.complete(null);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                SyncException syncException = new SyncException();
                CompletableFuture completionState = (CompletableFuture) this.target;
                // The incoming exception is not passed on; callers only ever see a fresh
                // SyncException.
                completionState.completeExceptionally(syncException);
                return;
            default:
                SyncException syncException2 = new SyncException();
                CompletableFuture completionState2 = (CompletableFuture) this.target;
                completionState2.completeExceptionally(syncException2);
                return;
        }
    }
}
