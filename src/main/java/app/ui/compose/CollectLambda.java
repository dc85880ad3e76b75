/*
 * A two-argument suspend lambda whose body only rethrows a failed result. invoke casts its first
 * argument to CollectReceiver, builds a fresh instance through create and runs it once with Unit,
 * so each call returns Unit without suspending.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import toolkit.runtime.CollectReceiver;

public final class CollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public CollectLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is not kept, and the arity is fixed at 2 whatever this instance was built with.
        return new CollectLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CollectReceiver, or the cast throws.
        CollectLambda lambda = (CollectLambda) create((CollectReceiver) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
