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
public final class ErrorWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel owner;
    public Object value;
    public ErrorWatcher(LoginViewModel toUserName, Continuation user) {
        super(2, user);
        this.owner = toUserName;
    }

    @Override
    public final Continuation create(Object foreignAccount, Continuation userStatus) {
        ErrorWatcher watcher = new ErrorWatcher(this.owner, userStatus);
        watcher.value = foreignAccount;
        return watcher;
    }

    @Override
    public final Object invoke(Object status, Object userStatus) {
        return ((ErrorWatcher) create((ResultState) status, (Continuation) userStatus)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(payload);
        ResultState user = (ResultState) this.value;
        // Only ErrorState throws; every other ResultState finishes normally.
        if (user instanceof ErrorState) {
            Object data = user.getData();
            ErrorState user3 = (ErrorState) user;
            // The cast needs the data to be a List or null, otherwise ClassCastException replaces
            // the intended exception.
            List payload2 = (List) data;
            // The message is the localized login error text, and throwing cancels the collector.
            throw new IllegalStateException(this.owner.getString(R.string.error_unable_to_login).toString());
        }
        return Unit.INSTANCE;
    }

}
