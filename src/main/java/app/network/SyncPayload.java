package app.network;

import java.util.List;

/** The items one sync sends. */
public final class SyncPayload {
    /**
     * The constructor assigns the given list directly, without copying it.
     */
    public final List<Object> items;

    public SyncPayload(List<Object> items) {
        this.items = items;
    }
}
