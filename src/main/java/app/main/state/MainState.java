package app.main.state;

import java.util.List;

import session.Session;

/** The state of the main screen, a data class of seven fields. */
public final class MainState {
    /**
     * The fields are final, so a change is made by building a new instance, usually through copy.
     */
    public final boolean loading;
    public final boolean signedIn;
    public final boolean headerVisible;
    public final boolean navigationVisible;
    public final Session session;
    public final boolean offline;
    public final List items;

    public MainState(boolean loading, boolean signedIn, boolean headerVisible, boolean navigationVisible,
            Session session, boolean offline, List items) {
        this.loading = loading;
        this.signedIn = signedIn;
        this.headerVisible = headerVisible;
        this.navigationVisible = navigationVisible;
        this.session = session;
        this.offline = offline;
        this.items = items;
    }

    /** Data-class copy: bit i of mask set keeps field i of state, clear takes the given value. */
    public static MainState copy(MainState state, boolean loading, boolean signedIn, boolean headerVisible,
            boolean navigationVisible, Session session, boolean offline, List items, int mask) {
        // Mask bits follow constructor order: 1 loading, 2 signedIn, 4 headerVisible, 8
        // navigationVisible, 16 session, 32 offline, 64 items. For example, mask 127 gives an
        // equal copy and mask 0 takes every argument.
        return new MainState((mask & 1) != 0 ? state.loading : loading,
                (mask & 2) != 0 ? state.signedIn : signedIn,
                (mask & 4) != 0 ? state.headerVisible : headerVisible,
                (mask & 8) != 0 ? state.navigationVisible : navigationVisible,
                (mask & 16) != 0 ? state.session : session,
                (mask & 32) != 0 ? state.offline : offline,
                (mask & 64) != 0 ? state.items : items);
    }

    /** Field i, in the order of the constructor. */
    public Object field(int index) {
        // Any index outside 0 to 5, negative ones too, gives items. StateCollector's mode uses
        // these numbers.
        switch (index) {
            case 0: return loading;
            case 1: return signedIn;
            case 2: return headerVisible;
            case 3: return navigationVisible;
            case 4: return session;
            case 5: return offline;
            default: return items;
        }
    }
}
