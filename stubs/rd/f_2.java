package rd;

/** Stand-in for a renamed deserialization context: J is its config. */
public final class f_2 {
    public final DeserializerConfig J;

    public f_2(DeserializerConfig config) {
        this.J = config;
    }
}
