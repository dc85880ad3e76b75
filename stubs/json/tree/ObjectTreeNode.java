package json.tree;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/** Stand-in for a renamed JSON object node. */
public final class ObjectTreeNode extends ContainerTreeNode {
    public ObjectTreeNode(JsonNodeFactory factory) {
        super(factory);
    }
}
