package Ni;

import Mi.i_2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Continuation with an explicit context that checks for failure and returns the result unchanged.
 */
public final class e_2 extends Oi.c_2 {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public e_2(Continuation continuation, i_2 context) {
        super(continuation, context);
    }
}
