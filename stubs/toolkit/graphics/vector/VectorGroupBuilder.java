package toolkit.graphics.vector;

import java.util.List;

/** Stand-in for the UI toolkit's vector-group builder: addNodes(group, nodes) puts the nodes in the group. */
public final class VectorGroupBuilder {
    private VectorGroupBuilder() {}

    public static void addNodes(VectorGroup group, List<Object> nodes) {
        group.children.addAll(nodes);
    }
}
