/*
 * A restricted continuation whose body rethrows a failed resume value and otherwise returns it as
 * is. Only the completion continuation is passed to it.
 */
package coroutines.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class PassThroughRestrictedContinuation extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public PassThroughRestrictedContinuation(Continuation continuation) {
        super(continuation);
    }
}
