/*
 * Holds the state of Uploader.upload so that the call can resume after a suspension, keeping an
 * Uploader in L$0. On resumption it records the result and re-enters upload with this frame.
 */
package app.upload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public Uploader L$0;
    public Object result;
    public int label;
    public final Uploader this$0;

    public UploadContinuation(Uploader uploader, Continuation continuation) {
        super(continuation);
        this.this$0 = uploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upload(this);
    }
}
