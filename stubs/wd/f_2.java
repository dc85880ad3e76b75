package wd;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * Stand-in for a renamed JSON-tree deserializer base: K is whether it supports updates. Its
 * readers: n0 reads a scalar (the parser's value), o0 puts the parser's value into a container,
 * p0 reads an object at a field name (an object node holding the parser's value).
 */
public abstract class f_2 extends rd.k_2 {
    public final Class<?> handledType;
    public final Boolean K;

    protected f_2(Class<?> handledType, Boolean supportsUpdates) {
        this.handledType = handledType;
        this.K = supportsUpdates;
    }

    protected f_2(f_2 base, boolean recompute, boolean strict) {
        this.handledType = base.handledType;
        this.K = base.K;
    }

    public abstract rd.k_2 m0(boolean recompute, boolean strict);

    public abstract Object b(rd.f_2 context);

    public abstract Object c(rd.f_2 context);

    public abstract Boolean p(rd.e_2 config);

    public abstract Object e(id.j_2 parser, rd.f_2 context);

    public Object n0(id.j_2 parser, rd.f_2 context) {
        return parser.value;
    }

    public Object p0(id.j_2 parser, rd.f_2 context, JsonNodeFactory factory, I2.e_2 stack) {
        Fd.v_2 node = new Fd.v_2(factory);
        node.items.add(parser.value);
        return node;
    }

    public void o0(id.j_2 parser, rd.f_2 context, JsonNodeFactory factory, I2.e_2 stack, Fd.f_2 container) {
        container.items.add(parser.value);
    }
}
