package app.network;

/** A named preference key. */
public final class F1_2 {
    public final String name;

    public F1_2(String name) {
        this.name = name;
    }
}
