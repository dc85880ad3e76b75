package app.network;

/** A named preference key. */
public final class PreferenceKey {
    /**
     * The name is kept as given. The constructor does not check it.
     */
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
