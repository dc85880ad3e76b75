/*
 * Fails the collecting coroutine when a ResultState is an ErrorState, throwing an
 * IllegalStateException with the LoginViewModel's localized login-failure text; other states
 * complete with Unit. Each call runs on a fresh copy built by create.
 */
package app.login;

import app.state.ErrorState;
import app.state.ResultState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel owner;
    public Object value;
    public ErrorCollector(LoginViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance is made per value, so one call's value never lands in another's.
        ErrorCollector collector = new ErrorCollector(this.owner, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ErrorCollector) create((ResultState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        ResultState state = (ResultState) this.value;
        if (state instanceof ErrorState) {
            Object data = state.getData();

            List errors = (List) data;
            // The message is the resolved string resource; the error data plays no part in it.
            throw new IllegalStateException(this.owner.getString(R.string.error_unable_to_login).toString());
        }
        return Unit.INSTANCE;
    }

}
