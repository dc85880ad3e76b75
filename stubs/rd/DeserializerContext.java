package rd;

/** Stand-in for a renamed deserialization context: J is its config. */
public final class DeserializerContext {
    public final DeserializerConfig J;

    public DeserializerContext(DeserializerConfig config) {
        this.J = config;
    }
}
