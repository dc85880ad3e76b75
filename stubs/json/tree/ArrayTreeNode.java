package json.tree;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/** Stand-in for a renamed JSON array node. */
public final class ArrayTreeNode extends ContainerTreeNode {
    public ArrayTreeNode(JsonNodeFactory factory) {
        super(factory);
    }
}
