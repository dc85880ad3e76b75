package Ni;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Continuation that checks for failure and passes the result through unchanged.
 */
public final class d_2 extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public d_2(Continuation continuation) {
        super(continuation);
    }
}
