package rd;

/** Stand-in for a renamed deserialization context: J is its config. */
public final class f_2 {
    public final e_2 J;

    public f_2(e_2 config) {
        this.J = config;
    }
}
