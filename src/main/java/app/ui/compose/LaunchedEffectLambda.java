/*
 * A two-argument suspend lambda whose body only rethrows a failed result; create carries the
 * PlatformOwner into each new instance, and invoke runs that instance once with Unit and returns
 * Unit.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import toolkit.platform.PlatformOwner;

public final class LaunchedEffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlatformOwner owner;

    public LaunchedEffectLambda(PlatformOwner owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchedEffectLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A first argument that is not a CoroutineScope throws ClassCastException here.
        LaunchedEffectLambda lambda = (LaunchedEffectLambda) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows only when obj is a failed Result; Unit passes straight through.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
