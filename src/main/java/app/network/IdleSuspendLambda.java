package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda of arity two that ignores both arguments and finishes at once with Unit.
 */
public final class IdleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public IdleSuspendLambda(int arity, Continuation uiState) {
        super(arity, uiState);
    }

    @Override
    public final Continuation create(Object value, Continuation streamChannel) {
        return new IdleSuspendLambda(2, streamChannel);
    }

    @Override
    public final Object invoke(Object locale, Object uiState) {
        return ((IdleSuspendLambda) create(locale, (Continuation) uiState)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object session) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the incoming result if it carries a failure, so an upstream exception surfaces
        // here instead of being swallowed.
        ResultKt.throwOnFailure(session);

        return Unit.INSTANCE;
    }

}
