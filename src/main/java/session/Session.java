package session;

/** The user's session: signed in or not. */
public final class Session {
    public final boolean signedIn;

    public Session(boolean signedIn) {
        // Immutable, so changing the signed-in state takes a new Session.
        this.signedIn = signedIn;
    }
}
