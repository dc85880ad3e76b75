package organization;

import session.Session;

/** A change of the session, such as signing in or out. */
public final class SessionUpdate {
    public final Session session;

    public SessionUpdate(Session session) {
        // A null session is allowed, and DestinationResolver treats it as signed out.
        this.session = session;
    }
}
