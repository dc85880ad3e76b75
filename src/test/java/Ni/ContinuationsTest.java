package Ni;

import static org.junit.Assert.*;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import org.junit.Test;

public class ContinuationsTest {
    @Test
    public void continuationsPassResultsThroughAndThrowFailures() {
        CoroutineContext context = new CoroutineName("frame");
        e_2 e = new e_2(null, context);
        assertSame(context, e.getContext());
        assertEquals("x", e.invokeSuspend("x"));
        assertEquals("y", new d_2(null).invokeSuspend("y"));
        Object failure = ResultKt.createFailure(new IllegalStateException("failed"));
        assertThrows(IllegalStateException.class, () -> e.invokeSuspend(failure));
        assertThrows(IllegalStateException.class, () -> new d_2(null).invokeSuspend(failure));
    }
}
