package app.login;

import app.feedback.Snackbars;
import app.state.ErrorState;
import app.state.ResultState;
import app.state.SuccessState;
import app.status.StatusPayload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reacts to a status result: success updates the status with the captured key, error shows a
 * snackbar then throws.
 */
public final class SessionStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel owner;
    public Object value;
    public final String key;
    public SessionStatusLambda(LoginViewModel payload, String string, Continuation message) {
        super(2, message);
        this.owner = payload;
        this.key = string;
    }

    @Override
    public final Continuation create(Object user, Continuation context) {
        SessionStatusLambda lambda = new SessionStatusLambda(this.owner, this.key, context);
        lambda.value = user;
        return lambda;
    }

    @Override
    public final Object invoke(Object tag, Object message) {
        return ((SessionStatusLambda) create((ResultState) tag, (Continuation) message)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        CoroutineSingletons metrics = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(payload);

        ResultState metrics2 = (ResultState) this.value;
        boolean transport2 = metrics2 instanceof SuccessState;
        LoginViewModel viewModel = this.owner;
        if (transport2) {
            // The cast still runs and throws if the data is neither null nor a StatusPayload.
            StatusPayload value2 = (StatusPayload) metrics2.getData();
            viewModel.updateStatus(this.key);
        }
        // Checked separately from success, since a result matches at most one of these types.
        if (metrics2 instanceof ErrorState) {
            Object value = metrics2.getData();
            ErrorState transport3 = (ErrorState) metrics2;
            StatusPayload status = (StatusPayload) value;
            // The snackbar is shown before the throw, which ends collection, so the user sees
            // feedback first.
            Snackbars.show(viewModel.rootView, 0, 3);
            throw new IllegalStateException(viewModel.getString(R.string.error_unable_to_load_status).toString());
        }
        return Unit.INSTANCE;
    }

}
