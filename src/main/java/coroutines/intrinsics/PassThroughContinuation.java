/*
 * A continuation whose body rethrows a failed resume value and otherwise returns that value
 * unchanged. It runs under the coroutine context passed to its constructor.
 */
package coroutines.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PassThroughContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public PassThroughContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
