package Fd;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for a renamed JSON container node: its factory and the values put in it. */
public abstract class f_2 extends rd.m_2 {
    public final JsonNodeFactory factory;
    public final List<Object> items = new ArrayList<>();

    protected f_2(JsonNodeFactory factory) {
        this.factory = factory;
    }
}
