/*
 * A two-argument suspend lambda that ignores its value and finishes at once with Unit, failing
 * only when resumed with a failure.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IdleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public IdleSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is dropped and arity is fixed at 2, whatever the constructor was given.
        return new IdleSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((IdleSuspendLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }

}
