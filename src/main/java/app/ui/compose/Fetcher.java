/*
 * fetch calls the source with the key and hands its answer back unchanged, so the caller gets
 * either the value or COROUTINE_SUSPENDED. When the source later resumes the frame, fetch runs
 * again in state 1 and returns the delivered result. The fetcher and key are kept in the frame
 * across the suspension.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Fetches a value for a key from its source (a suspending function of the key), re-entering through FetchContinuation. */
public final class Fetcher {
    private final Function2<Object, Continuation, Object> source;

    public Fetcher(Function2<Object, Continuation, Object> source) {
        this.source = source;
    }

    public final Object fetch(Object key, Continuation continuation) {
        FetchContinuation frame;
        if (continuation instanceof FetchContinuation && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.saved = this;
                frame.savedValue = key;
                frame.label = 1;
                // No separate check for COROUTINE_SUSPENDED is needed here, because the marker is
                // returned as it is.
                return source.invoke(key, frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
