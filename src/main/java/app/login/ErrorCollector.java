package app.login;

import app.state.ErrorState;
import app.state.ResultState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Turns an error result into an exception; any other result passes through as Unit.
 */
public final class ErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel owner;
    public Object value;
    public ErrorCollector(LoginViewModel user, Continuation payload) {
        super(2, payload);
        this.owner = user;
    }

    @Override
    public final Continuation create(Object user, Continuation message) {
        ErrorCollector collector = new ErrorCollector(this.owner, message);
        collector.value = user;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object session) {
        return ((ErrorCollector) create((ResultState) state, (Continuation) session)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        CoroutineSingletons message = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(payload);
        ResultState user = (ResultState) this.value;
        // Only ErrorState throws; success and loading states finish normally.
        if (user instanceof ErrorState) {
            Object data = user.getData();
            ErrorState user3 = (ErrorState) user;

            // The error data must be a List or null, otherwise ClassCastException fires before the
            // message is built.
            List payload2 = (List) data;
            // The message is the localized login error text, and throwing ends the collecting
            // coroutine.
            throw new IllegalStateException(this.owner.getString(R.string.error_unable_to_login).toString());
        }
        return Unit.INSTANCE;
    }

}
