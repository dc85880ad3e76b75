package json.tree;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/** Stand-in for a renamed deserialization config, holding its node factory. */
public final class DeserializerConfig {
    public final JsonNodeFactory nodeFactory;

    public DeserializerConfig(JsonNodeFactory factory) {
        this.nodeFactory = factory;
    }
}
