package app.main.state;

import android.os.Bundle;

import java.util.Objects;

/** A screen to show: its id in MainActivity's screens and the arguments it gets. */
public final class Destination {
    public final int screenId;
    public final Bundle arguments;

    public Destination(int screenId, Bundle arguments) {
        this.screenId = screenId;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object other) {
        // Bundle does not override equals, so arguments match only as the same instance. Equal
        // contents in two bundles are not enough.
        return other instanceof Destination && ((Destination) other).screenId == screenId
                && Objects.equals(((Destination) other).arguments, arguments);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: the same screenId and bundle instance give the same hash.
        return Objects.hash(screenId, arguments);
    }
}
