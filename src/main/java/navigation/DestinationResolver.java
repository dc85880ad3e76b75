package navigation;

import android.os.Bundle;

import app.main.state.Destination;
import com.apptegy.app.R;
import organization.SessionUpdate;
import session.Session;

/** Picks the screen to show for a session: the login screen when signed out, else the launch arguments' screen. */
public final class DestinationResolver {
    /** The launch argument that names a screen id. */
    public static final String SCREEN = "screen";

    /** The destination for a session and launch arguments, or null when there is none to show. */
    public static Destination resolve(Session session, Bundle arguments) {
        // A null session counts as signed out and leads to the login screen.
        if (session == null || !session.signedIn) {
            return new Destination(R.id.screen_login, null);
        }
        // The SCREEN value is read as an int screen id, and the whole bundle goes along as
        // arguments.
        if (arguments != null && arguments.containsKey(SCREEN)) {
            return new Destination(arguments.getInt(SCREEN), arguments);
        }
        return null;
    }

    /** The destination for a session update; null when signed in, as an update carries no screen. */
    public static Destination resolveUpdate(DestinationResolver resolver, SessionUpdate update) {
        // Arguments are null here, so a signed-in session always yields null.
        return resolve(update.session, null);
    }
}
