/*
 * Turns an ErrorState into an IllegalStateException carrying the login-failure string from the
 * owning LoginViewModel, and lets every other ResultState pass with Unit; invoke copies the lambda
 * with the new state before running it.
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

public final class ErrorWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel owner;
    public Object value;
    public ErrorWatcher(LoginViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorWatcher watcher = new ErrorWatcher(this.owner, continuation);
        watcher.value = value;
        return watcher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-null value of another type fails this cast with ClassCastException before any
        // check runs.
        return ((ErrorWatcher) create((ResultState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume that carries a failure is rethrown here.
        ResultKt.throwOnFailure(result);
        ResultState state = (ResultState) this.value;
        if (state instanceof ErrorState) {
            Object data = state.getData();
            List errors = (List) data;
            // The thrown exception carries only the resource text, looked up through the owner.
            throw new IllegalStateException(this.owner.getString(R.string.error_unable_to_login).toString());
        }
        return Unit.INSTANCE;
    }

}
