/*
 * Renders each LoginState into the LoginFragment it was built with by passing both to
 * LoginRenderer.render, then completes with Unit; invoke creates a fresh copy holding the new
 * state and runs it.
 */
package app.login;

import app.login.state.LoginState;
import app.ui.LoginRenderer;

import com.apptegy.auth.login.ui.LoginFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginFragment fragment;
    public Object value;
    public LoginStateLambda(LoginFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginStateLambda lambda = new LoginStateLambda(this.fragment, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-null value that is not a LoginState fails this cast before rendering.
        return ((LoginStateLambda) create((LoginState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown, so render does not run after a failure.
        ResultKt.throwOnFailure(result);

        LoginState loginState = (LoginState) this.value;

        // Rendering runs in the caller's coroutine context; nothing here changes thread.
        LoginRenderer.render(this.fragment, loginState);
        return Unit.INSTANCE;
    }
}
