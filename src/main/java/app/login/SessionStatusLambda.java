/*
 * Handles one ResultState of a status load bound to a key. A SuccessState asks the LoginViewModel
 * to update the status for that key. An ErrorState shows a snackbar on its root view and then
 * throws an IllegalStateException with the localized status-failure text, and any other state just
 * returns Unit. create copies owner and key into each fresh instance along with the incoming
 * value.
 */
package app.login;

import app.feedback.Snackbars;
import app.state.ErrorState;
import app.state.ResultState;
import app.state.SuccessState;
import app.status.StatusPayload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel owner;
    public Object value;
    /**
     * Key handed to updateStatus when the state is a success.
     */
    public final String key;
    public SessionStatusLambda(LoginViewModel owner, String key, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SessionStatusLambda lambda = new SessionStatusLambda(this.owner, this.key, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SessionStatusLambda) create((ResultState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        ResultState state = (ResultState) this.value;
        boolean succeeded = state instanceof SuccessState;
        LoginViewModel viewModel = this.owner;
        if (succeeded) {
            StatusPayload payload = (StatusPayload) state.getData();
            viewModel.updateStatus(this.key);
        }
        // This is checked on its own, so a state that is neither success nor error falls through
        // to Unit.
        if (state instanceof ErrorState) {
            Object value = state.getData();
            StatusPayload status = (StatusPayload) value;
            // The snackbar is shown before the throw, so it appears even though the coroutine then
            // fails.
            Snackbars.show(viewModel.rootView, 0, 3);
            throw new IllegalStateException(viewModel.getString(R.string.error_unable_to_load_status).toString());
        }
        return Unit.INSTANCE;
    }

}
