package wd;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * Stand-in for a renamed JSON-tree deserializer base: K is whether it supports updates. Its
 * readers: n0 reads a scalar (the parser's value), o0 puts the parser's value into a container,
 * p0 reads an object at a field name (an object node holding the parser's value).
 */
public abstract class NodeDeserializerBase extends rd.Deserializer {
    public final Class<?> handledType;
    public final Boolean K;

    protected NodeDeserializerBase(Class<?> handledType, Boolean supportsUpdates) {
        this.handledType = handledType;
        this.K = supportsUpdates;
    }

    protected NodeDeserializerBase(NodeDeserializerBase base, boolean recompute, boolean strict) {
        this.handledType = base.handledType;
        this.K = base.K;
    }

    public abstract rd.Deserializer m0(boolean recompute, boolean strict);

    public abstract Object b(rd.DeserializerContext context);

    public abstract Object c(rd.DeserializerContext context);

    public abstract Boolean p(rd.DeserializerConfig config);

    public abstract Object e(id.TokenParser parser, rd.DeserializerContext context);

    public Object n0(id.TokenParser parser, rd.DeserializerContext context) {
        return parser.value;
    }

    public Object p0(id.TokenParser parser, rd.DeserializerContext context, JsonNodeFactory factory, I2.ContainerStack stack) {
        Fd.ObjectTreeNode node = new Fd.ObjectTreeNode(factory);
        node.items.add(parser.value);
        return node;
    }

    public void o0(id.TokenParser parser, rd.DeserializerContext context, JsonNodeFactory factory, I2.ContainerStack stack, Fd.ContainerTreeNode container) {
        container.items.add(parser.value);
    }
}
