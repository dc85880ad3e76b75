/*
 * Applies one UI change to the login screen's state: branch 0 takes a LocaleChange, 1 a
 * TitleChange and any other branch a ThemeChange. invoke wraps the change and a Function1 in a
 * fresh instance of that branch and runs it. invokeSuspend reads the current UiState from the
 * owner's uiState flow, builds a copy through UiState.copy with only the changed field non-null,
 * and hands the copy to the Function1.
 */
package app.login;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class UiStateUpdateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public UiStateChange state;
    /**
     * Receives the copied UiState; its return value is dropped.
     */
    public Function1 action;
    public final int branch;
    public final LoginScreenViewModel owner;
    public UiStateUpdateLambda(LoginScreenViewModel owner, Continuation continuation, int branch) {
        super(3, continuation);
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (branch) {
            case 0: {
                UiStateUpdateLambda lambda = new UiStateUpdateLambda(this.owner, (Continuation) o2, 0);
                lambda.state = (LocaleChange) o;
                lambda.action = (Function1) o1;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                UiStateUpdateLambda lambda = new UiStateUpdateLambda(this.owner, (Continuation) o2, 1);
                lambda.state = (TitleChange) o;
                lambda.action = (Function1) o1;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            // Any branch other than 0 or 1 lands here, and the copy gets branch 2.
            default: {
                UiStateUpdateLambda lambda = new UiStateUpdateLambda(this.owner, (Continuation) o2, 2);
                lambda.state = (ThemeChange) o;
                lambda.action = (Function1) o1;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (branch) {
            case 0:
                ResultKt.throwOnFailure(o);
                LocaleChange change = (LocaleChange) this.state;
                // The flow's value is read when the change runs, not when the lambda was made.
                UiState current = (UiState) this.owner.uiState.flow.getValue();
                Locale locale = change.locale;
                // Mask 14 (binary 1110) paired with only the locale argument.
                action.invoke(UiState.copy(current, locale, null, null, 14));
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(o);
                TitleChange title = (TitleChange) this.state;
                // 13 is binary 1101, whose only clear bit sits at the title's position, the one
                // non-null argument.
                action.invoke(UiState.copy((UiState) this.owner.uiState.flow.getValue(), null, title.title, null, 13));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(o);

                ThemeChange theme = (ThemeChange) this.state;
                // Likewise, 11 is binary 1011, clear only at the third position, where theme is
                // passed.
                action.invoke(UiState.copy((UiState) this.owner.uiState.flow.getValue(), null, null, theme.theme, 11));
                return Unit.INSTANCE;
        }
    }
}
