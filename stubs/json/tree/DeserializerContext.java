package json.tree;

/** Stand-in for a renamed deserialization context, holding its config. */
public final class DeserializerContext {
    public final DeserializerConfig config;

    public DeserializerContext(DeserializerConfig config) {
        this.config = config;
    }
}
