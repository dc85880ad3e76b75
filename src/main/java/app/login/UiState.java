package app.login;

import java.util.Locale;

/** The login screen's look: its locale, title and theme. */
public final class UiState {
    public final Locale locale;
    public final String title;
    public final String theme;

    public UiState(Locale locale, String title, String theme) {
        this.locale = locale;
        this.title = title;
        this.theme = theme;
    }

    /** Data-class copy: bit i of mask set keeps field i of state, clear takes the given value. */
    public static UiState copy(UiState state, Locale locale, String title, String theme, int mask) {
        // Example: mask 6 keeps title and theme and takes the given locale. Mask 7 gives a copy
        // equal in every field to state.
        return new UiState((mask & 1) != 0 ? state.locale : locale,
                (mask & 2) != 0 ? state.title : title,
                (mask & 4) != 0 ? state.theme : theme);
    }

}
