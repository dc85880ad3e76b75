/*
 * Holds a suspended SyncService.sync call: service, payload and index keep its working values
 * across suspension, result receives the resume value and label the resume point. invokeSuspend
 * re-enters sync with a null first argument and this object.
 */
package app.sync2;

import app.network.SyncPayload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public SyncService service;
    public SyncPayload payload;
    public int index;
    public Object result;
    public int label;
    public final SyncService syncService;

    public SyncContinuation(SyncService syncService, Continuation continuation) {
        super(continuation);
        this.syncService = syncService;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume of sync.
        this.label |= Integer.MIN_VALUE;
        // sync receives this same object back, so its saved fields are still available when it
        // continues.
        return this.syncService.sync(null, this);
    }
}
