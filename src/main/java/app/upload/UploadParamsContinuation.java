/*
 * Holds the state of ParamsUploader.upload so that the call can resume after a suspension, keeping
 * the uploader, a Long and two Integers in its slots. On resumption it records the result and
 * re-enters upload with three nulls and this frame.
 */
package app.upload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadParamsContinuation extends ContinuationImpl {
    public ParamsUploader L$0;
    public Long L$1;
    public Integer L$2;
    public Integer L$3;
    public Object result;
    public int label;
    public final ParamsUploader this$0;

    public UploadParamsContinuation(ParamsUploader paramsUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = paramsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upload(null, null, null, this);
    }
}
