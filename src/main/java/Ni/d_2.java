package Ni;

import Oi.g_2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Continuation that checks for failure and passes the result through unchanged.
 */
public final class d_2 extends g_2 {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public d_2(Continuation continuation) {
        super(continuation);
    }
}
