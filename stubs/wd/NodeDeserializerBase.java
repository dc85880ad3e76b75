package wd;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * Stand-in for a renamed JSON-tree deserializer base: supportsUpdates is whether it supports
 * updates. Its readers: deserializeAnyScalar reads a scalar (the parser's value),
 * deserializeContainer puts the parser's value into a container, deserializeObjectAtName reads an
 * object at a field name (an object node holding the parser's value).
 */
public abstract class NodeDeserializerBase extends rd.Deserializer {
    public final Class<?> handledType;
    public final Boolean supportsUpdates;

    protected NodeDeserializerBase(Class<?> handledType, Boolean supportsUpdates) {
        this.handledType = handledType;
        this.supportsUpdates = supportsUpdates;
    }

    protected NodeDeserializerBase(NodeDeserializerBase base, boolean mergeArrays, boolean mergeObjects) {
        this.handledType = base.handledType;
        this.supportsUpdates = base.supportsUpdates;
    }

    public abstract rd.Deserializer createWithMerge(boolean mergeArrays, boolean mergeObjects);

    public abstract Object getAbsentValue(rd.DeserializerContext context);

    public abstract Object getNullValue(rd.DeserializerContext context);

    public abstract Boolean supportsUpdate(rd.DeserializerConfig config);

    public abstract Object deserialize(id.TokenParser parser, rd.DeserializerContext context);

    public Object deserializeAnyScalar(id.TokenParser parser, rd.DeserializerContext context) {
        return parser.value;
    }

    public Object deserializeObjectAtName(id.TokenParser parser, rd.DeserializerContext context, JsonNodeFactory factory,
            I2.ContainerStack stack) {
        Fd.ObjectTreeNode node = new Fd.ObjectTreeNode(factory);
        node.items.add(parser.value);
        return node;
    }

    public void deserializeContainer(id.TokenParser parser, rd.DeserializerContext context, JsonNodeFactory factory,
            I2.ContainerStack stack, Fd.ContainerTreeNode container) {
        container.items.add(parser.value);
    }
}
