package wd;

import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;
import java.util.List;
import org.junit.Test;

public class A_2Test {
    @Test
    public void eReadsByTokenKind() {
        JsonNodeFactory factory = JsonNodeFactory.instance;
        rd.DeserializerContext ctx = new rd.DeserializerContext(new rd.DeserializerConfig(factory));
        Class<?>[] types = {null, Fd.ObjectTreeNode.class, Fd.ObjectTreeNode.class, Fd.ArrayTreeNode.class, null, Fd.ObjectTreeNode.class};
        for (int kind : new int[] {1, 2, 3, 5}) {
            Fd.ContainerTreeNode node = (Fd.ContainerTreeNode) A_2.N.deserialize(new id.TokenParser(kind, "v"), ctx);
            assertEquals(types[kind], node.getClass());
            assertSame(factory, node.factory);
            assertEquals(kind == 2 ? List.of() : List.of("v"), node.items);
        }
        assertEquals("v", A_2.N.deserialize(new id.TokenParser(4, "v"), ctx));
        assertNull(A_2.N.getAbsentValue(ctx));
        assertSame(NullNode.instance, A_2.N.getNullValue(ctx));
        assertNull(A_2.N.supportsUpdate(ctx.config));
        assertTrue(A_2.N.createWithMerge(true, false) instanceof A_2);
    }
}
