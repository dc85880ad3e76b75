package Ni;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import kotlin.ResultKt;
import org.junit.Test;

public class ContinuationsTest {
    @Test
    public void continuationsPassResultsThroughAndThrowFailures() {
        Mi.i_2 context = (Mi.i_2) Proxy.newProxyInstance(Mi.i_2.class.getClassLoader(), new Class<?>[] {Mi.i_2.class}, (p, m, a) -> null);
        e_2 e = new e_2(null, context);
        assertSame(context, e.getMiContext());
        assertEquals("x", e.invokeSuspend("x"));
        assertEquals("y", new d_2(null).invokeSuspend("y"));
        Object failure = ResultKt.createFailure(new IllegalStateException("failed"));
        assertThrows(IllegalStateException.class, () -> e.invokeSuspend(failure));
        assertThrows(IllegalStateException.class, () -> new d_2(null).invokeSuspend(failure));
    }
}
