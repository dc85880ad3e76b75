package Fd;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/** Stand-in for a renamed JSON array node. */
public final class a_2 extends f_2 {
    public a_2(JsonNodeFactory factory) {
        super(factory);
    }
}
