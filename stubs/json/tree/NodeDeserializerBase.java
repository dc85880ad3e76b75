package json.tree;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * Stand-in for a renamed JSON-tree deserializer base: supportsUpdates is whether it supports
 * updates. Its readers: deserializeAnyScalar reads a scalar (the parser's value),
 * deserializeContainer puts the parser's value into a container, deserializeObjectAtName reads an
 * object at a field name (an object node holding the parser's value).
 */
public abstract class NodeDeserializerBase extends Deserializer {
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

    public abstract Deserializer createWithMerge(boolean mergeArrays, boolean mergeObjects);

    public abstract Object getAbsentValue(DeserializerContext context);

    public abstract Object getNullValue(DeserializerContext context);

    public abstract Boolean supportsUpdate(DeserializerConfig config);

    public abstract Object deserialize(TokenParser parser, DeserializerContext context);

    public Object deserializeAnyScalar(TokenParser parser, DeserializerContext context) {
        return parser.value;
    }

    public Object deserializeObjectAtName(TokenParser parser, DeserializerContext context, JsonNodeFactory factory,
            ContainerStack stack) {
        ObjectTreeNode node = new ObjectTreeNode(factory);
        node.items.add(parser.value);
        return node;
    }

    public void deserializeContainer(TokenParser parser, DeserializerContext context, JsonNodeFactory factory,
            ContainerStack stack, ContainerTreeNode container) {
        container.items.add(parser.value);
    }
}
