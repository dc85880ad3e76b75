package app.ui;

import android.widget.TextView;

import app.login.state.LoginState;
import com.apptegy.app.R;
import com.apptegy.auth.login.ui.LoginFragment;

/** Shows a LoginState on the login screen's views; it only sets them, so a repeat renders the same. */
public final class LoginRenderer {
    private LoginRenderer() {}

    public static void render(LoginFragment fragment, LoginState state) {
        // requireView throws IllegalStateException if the fragment has no view yet.
        TextView status = fragment.requireView().findViewById(R.id.login_status);
        status.setText(state.status);
    }
}
