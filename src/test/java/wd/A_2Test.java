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
        rd.f_2 ctx = new rd.f_2(new rd.e_2(factory));
        Class<?>[] types = {null, Fd.v_2.class, Fd.v_2.class, Fd.a_2.class, null, Fd.v_2.class};
        for (int kind : new int[] {1, 2, 3, 5}) {
            Fd.f_2 node = (Fd.f_2) A_2.N.e(new id.j_2(kind, "v"), ctx);
            assertEquals(types[kind], node.getClass());
            assertSame(factory, node.factory);
            assertEquals(kind == 2 ? List.of() : List.of("v"), node.items);
        }
        assertEquals("v", A_2.N.e(new id.j_2(4, "v"), ctx));
        assertNull(A_2.N.b(ctx));
        assertSame(NullNode.instance, A_2.N.c(ctx));
        assertNull(A_2.N.p(ctx.J));
        assertTrue(A_2.N.m0(true, false) instanceof A_2);
    }
}
