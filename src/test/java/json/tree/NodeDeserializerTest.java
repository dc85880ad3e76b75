/*
 * Feeds NodeDeserializer a TokenParser of each token kind and checks the node type it builds and
 * that nodes keep the config's factory. It also checks the deserializer's null, absent-value,
 * update and merge answers.
 */
package json.tree;

import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;
import java.util.List;
import org.junit.Test;

public class NodeDeserializerTest {
    @Test
    public void deserializeReadsByTokenKind() {
        JsonNodeFactory factory = JsonNodeFactory.instance;
        DeserializerContext ctx = new DeserializerContext(new DeserializerConfig(factory));
        // The array is indexed by kind: kinds 1, 2 and 5 build an object node and kind 3 an array
        // node, while kind 4 returns the value itself.
        Class<?>[] types = {null, ObjectTreeNode.class, ObjectTreeNode.class, ArrayTreeNode.class, null, ObjectTreeNode.class};
        for (int kind : new int[] {1, 2, 3, 5}) {
            ContainerTreeNode node = (ContainerTreeNode) NodeDeserializer.INSTANCE.deserialize(new TokenParser(kind, "v"), ctx);
            assertEquals(types[kind], node.getClass());
            assertSame(factory, node.factory);
            // Kind 2 builds an empty object, and the other kinds hold the single value v.
            assertEquals(kind == 2 ? List.of() : List.of("v"), node.items);
        }
        assertEquals("v", NodeDeserializer.INSTANCE.deserialize(new TokenParser(4, "v"), ctx));
        assertNull(NodeDeserializer.INSTANCE.getAbsentValue(ctx));
        assertSame(NullNode.instance, NodeDeserializer.INSTANCE.getNullValue(ctx));
        assertNull(NodeDeserializer.INSTANCE.supportsUpdate(ctx.config));
        assertTrue(NodeDeserializer.INSTANCE.createWithMerge(true, false) instanceof NodeDeserializer);
    }
}
