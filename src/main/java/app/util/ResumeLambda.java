/*
 * A coroutine body with nothing to do: invokeSuspend only rethrows a failed resume value and
 * returns Unit, so invoking it completes at once without suspending.
 */
package app.util;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResumeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped, and each call builds a fresh instance with arity 2.
        return new ResumeLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResumeLambda resumeLambda = (ResumeLambda) create(obj, (Continuation) obj2);
        resumeLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public ResumeLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
