/*
 * Handles one Session as a coroutine body. invokeSuspend combines it with the view model's
 * arguments bundle to resolve a Destination. The result, null included, is published to
 * destinationData. Only a non-null destination also launches ApplyDestinationLambda in the view
 * model scope.
 */
package app.main.state;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import navigation.DestinationResolver;
import session.Session;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResolveSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MainViewModel this$0;

    public ResolveSessionLambda(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResolveSessionLambda resolveSessionLambda = new ResolveSessionLambda(this.this$0, continuation);
        // The incoming value is stored here because invokeSuspend takes no argument of its own. It
        // is read back as the Session.
        resolveSessionLambda.L$0 = obj;
        return resolveSessionLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResolveSessionLambda resolveSessionLambda = (ResolveSessionLambda) create(obj, (Continuation) obj2);
        resolveSessionLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Session session = (Session) this.L$0;
        MainViewModel viewModel = this.this$0;
        DestinationResolver resolver = viewModel.destinationResolver;
        Bundle bundle = viewModel.arguments;
        // Calling getClass() forces a null check on the resolver before the static resolve call,
        // so a null resolver fails here with a NullPointerException.
        resolver.getClass();
        Destination destination = DestinationResolver.resolve(session, bundle);
        viewModel.destinationData.setValue(destination);
        if (destination != null) {
            // launch returns at once. The destination is applied in a separate coroutine, after
            // destinationData already holds it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyDestinationLambda(viewModel, destination, null));
        }
        return Unit.INSTANCE;
    }
}
