package Ni;

import static org.junit.Assert.*;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class ContinuationsTest {
    @Test
    public void continuationsPassResultsThroughAndThrowFailures() {
        Mi.i_2 context = new Mi.i_2() {
            public Mi.i_2 a0(Mi.h_2 key) { return this; }
            public Mi.g_2 k0(Mi.h_2 key) { return null; }
            public Object r0(Object initial, Function2 operation) { return initial; }
            public Mi.i_2 z0(Mi.i_2 other) { return other; }
        };
        e_2 e = new e_2(null, context);
        assertSame(context, e.getMiContext());
        assertEquals("x", e.invokeSuspend("x"));
        assertEquals("y", new d_2(null).invokeSuspend("y"));
        Object failure = ResultKt.createFailure(new IllegalStateException("failed"));
        assertThrows(IllegalStateException.class, () -> e.invokeSuspend(failure));
        assertThrows(IllegalStateException.class, () -> new d_2(null).invokeSuspend(failure));
    }
}
