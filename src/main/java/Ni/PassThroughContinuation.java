package Ni;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation with an explicit context that checks for failure and returns the result unchanged.
 */
public final class e_2 extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public e_2(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
