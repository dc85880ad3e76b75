/*
 * Checks that both pass-through continuations return the result given to invokeSuspend unchanged
 * and rethrow a failed result. It also checks that PassThroughContinuation reports the context it
 * was built with.
 */
package coroutines.intrinsics;

import static org.junit.Assert.*;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import org.junit.Test;

public class ContinuationsTest {
    @Test
    public void continuationsPassResultsThroughAndThrowFailures() {
        CoroutineContext context = new CoroutineName("frame");
        PassThroughContinuation e = new PassThroughContinuation(null, context);
        assertSame(context, e.getContext());
        assertEquals("x", e.invokeSuspend("x"));
        assertEquals("y", new PassThroughRestrictedContinuation(null).invokeSuspend("y"));
        // createFailure wraps the exception in Result's failure form, which invokeSuspend must
        // throw.
        Object failure = ResultKt.createFailure(new IllegalStateException("failed"));
        assertThrows(IllegalStateException.class, () -> e.invokeSuspend(failure));
        assertThrows(IllegalStateException.class, () -> new PassThroughRestrictedContinuation(null).invokeSuspend(failure));
    }
}
