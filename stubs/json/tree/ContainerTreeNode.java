package json.tree;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for a renamed JSON container node: its factory and the values put in it. */
public abstract class ContainerTreeNode extends JsonTreeNode {
    public final JsonNodeFactory factory;
    public final List<Object> items = new ArrayList<>();

    protected ContainerTreeNode(JsonNodeFactory factory) {
        this.factory = factory;
    }
}
