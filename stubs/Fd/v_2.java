package Fd;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/** Stand-in for a renamed JSON object node. */
public final class v_2 extends f_2 {
    public v_2(JsonNodeFactory factory) {
        super(factory);
    }
}
