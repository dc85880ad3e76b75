package app.login.state;

/** What the login screen shows: the status of the session, or null before there is one. */
public final class LoginState {
    /**
     * No equals override, so two states with the same status are not equal.
     */
    public final String status;

    public LoginState(String status) {
        this.status = status;
    }

}
