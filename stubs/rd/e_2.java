package rd;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/** Stand-in for a renamed deserialization config: U is its node factory. */
public final class e_2 {
    public final JsonNodeFactory U;

    public e_2(JsonNodeFactory factory) {
        this.U = factory;
    }
}
