package app.login;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import app.login.state.LoginState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The login screen's view model: its LoginState, and the checks of login and status results. */
public final class LoginViewModel extends AndroidViewModel {
    /**
     * Starts with a null status, before there is a session.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new LoginState(null));
    /** The login screen's root view, where snackbars show; set by LoginFragment. */
    public View rootView;

    public LoginViewModel(Application application) {
        super(application);
    }

    public String getString(int id) {
        // Read through the Application, so it does not depend on any activity being alive.
        return getApplication().getString(id);
    }

    public void updateStatus(String key) {
        // LoginState has no equals of its own. Each call is a new value, so collectors see it even
        // for the same key.
        state.setValue(new LoginState(key));
    }

    /** The login results, ended by an IllegalStateException at the first ErrorState. */
    public Flow loginResults(Flow results) {
        // onEach runs the check before each value passes on. The exception ends collection.
        return FlowKt.onEach(results, new ErrorCollector(this, null));
    }

    /** The same check as loginResults, for a watched stream of login results. */
    public Flow watchedResults(Flow results) {
        return FlowKt.onEach(results, new ErrorWatcher(this, null));
    }

    /** The status results for key: a success updates the status, an error shows a snackbar and ends the flow. */
    public Flow statusResults(Flow results, String key) {
        // key is held by the lambda for every value of results.
        return FlowKt.onEach(results, new SessionStatusLambda(this, key, null));
    }
}
