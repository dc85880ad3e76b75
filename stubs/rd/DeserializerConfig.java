package rd;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/** Stand-in for a renamed deserialization config: U is its node factory. */
public final class DeserializerConfig {
    public final JsonNodeFactory U;

    public DeserializerConfig(JsonNodeFactory factory) {
        this.U = factory;
    }
}
