/*
 * Holds the login screen's UiState in a state flow and applies each UiStateChange in a coroutine
 * on the view model scope. update picks a branch number from the type of the change and hands it
 * to a UiStateUpdateLambda. It also passes a callback that writes whatever state the lambda
 * produces into uiState.flow.
 */
package app.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The login screen's look (UiState), changed by LocaleChange, TitleChange and ThemeChange. */
public final class LoginScreenViewModel extends ViewModel {
    public final UiStateHolder uiState = new UiStateHolder(new UiState(Locale.getDefault(), null, null));

    /** Applies change to uiState through UiStateUpdateLambda, in the view model's scope. */
    public void update(UiStateChange change) {
        // Branch 0 is for LocaleChange and 1 for TitleChange. Every other subclass, ThemeChange
        // included, gets branch 2.
        int branch = change instanceof LocaleChange ? 0 : change instanceof TitleChange ? 1 : 2;
        UiStateUpdateLambda reducer = new UiStateUpdateLambda(this, null, branch);
        Function1<Object, Unit> callback = state -> {
            uiState.flow.setValue(state);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> block = (scope, continuation) -> reducer.invoke(change, callback, continuation);
        // launch returns at once: the state changes when the coroutine runs, and the coroutine is
        // cancelled along with the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** The current UiState, in flow. */
    public static final class UiStateHolder {
        public final MutableStateFlow flow;

        UiStateHolder(UiState initial) {
            // The flow starts at the default locale, with a null title and a null theme.
            flow = StateFlowKt.MutableStateFlow(initial);
        }
    }
}
