package app.login;

import app.login.state.LoginState;
import app.ui.LoginRenderer;

import com.apptegy.auth.login.ui.LoginFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Renders each emitted LoginState into the fragment it holds.
 */
public final class LoginStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginFragment fragment;
    public Object value;
    public LoginStateLambda(LoginFragment state, Continuation dest) {
        super(2, dest);
        this.fragment = state;
    }

    @Override
    public final Continuation create(Object effect, Continuation owner) {
        LoginStateLambda lambda = new LoginStateLambda(this.fragment, owner);
        // The emitted state is kept on the copy so invokeSuspend can pass it to the renderer.
        lambda.value = effect;
        return lambda;
    }

    @Override
    public final Object invoke(Object key, Object effect) {
        return ((LoginStateLambda) create((LoginState) key, (Continuation) effect)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineSingletons subscription = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(state);

        LoginState loginState = (LoginState) this.value;

        // Called for every emission, including repeats, so render must tolerate the same state
        // twice.
        LoginRenderer.render(this.fragment, loginState);
        return Unit.INSTANCE;
    }
}
