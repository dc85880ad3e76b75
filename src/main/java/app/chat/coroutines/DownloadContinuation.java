/*
 * Carries a suspended DownloadSource.emit call between resumes: result gets the resume value and
 * label the point to continue from, and invokeSuspend re-enters emit with this object.
 */
package app.chat.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.download.DownloadSource;

public final class DownloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadSource source;

    public DownloadContinuation(DownloadSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the resume by setting the sign bit; the lower bits of label are kept unchanged.
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
