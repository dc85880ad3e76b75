/*
 * Drives suspend frames of several network helpers directly through call and checks the value each
 * frame hands on. The lambda argument of call is passed as the frame's continuation. The tests
 * cover chained owners, a sync count, a flow owner emitting into a collector, a retry loop over a
 * flaky request, and Apollo error mapping.
 */
package app.network

import app.call
import app.retry.RetryRequest
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkJobsTest {
    /** A request that suspends, then fails its first `failures` sends and answers "ok". */
    private class Flaky(val failures: Int) : RetryRequest {
        /**
         * Counts every send, failed ones included, so the tests can check how many attempts the
         * retry loop made.
         */
        var sends = 0
        override suspend fun send(): Any? {
            sends++
            yield()
            if (sends <= failures) throw IOException("send $sends failed")
            return "ok"
        }
    }

    @Test
    fun ownersResumeThroughTheirFrames() = runBlocking {
        assertEquals(Unit, call<Any> { ChainOwner.resume(ChainOwner(), ChainTarget(), it) })
        assertEquals(3, app.sync2.SyncService().sync(SyncPayload(listOf(1, 2, 3))))

        val got = mutableListOf<Any?>()
        ProcessOwner("ready").resume(FlowCollector<Any?> { yield(); got += it })
        assertEquals(listOf<Any?>("ready"), got)

        val flaky = Flaky(1)
        // Flaky(1) fails once and answers on the second send, so RetryHandler(2) returns ok after
        // 2 sends. Flaky(2) fails both sends, and the second failure is the one that reaches the
        // caller.
        assertEquals("ok", call<Any> { RetryHandler(2).resume(flaky, it, 0) })
        assertEquals(2, flaky.sends)
        val failing = Flaky(2)
        val error = runCatching { call<Any> { RetryHandler(2).resume(failing, it, 0) } }.exceptionOrNull()
        assertEquals("send 2 failed", error?.message)
    }

    @Test
    fun apolloErrorMapperPassesApolloErrorsAndWrapsOthers() = runBlocking {
        val apollo = ApolloNetworkException("down", null)
        suspend fun map(error: Throwable) =
            runCatching { call<Any> { ApolloErrorMapper(null).invoke(null, error, it) } }.exceptionOrNull()
        assertSame(apollo, map(apollo))

        val other = IllegalStateException("bad json")
        val wrapped = map(other)
        // An error that is not an Apollo exception comes back wrapped in ApolloParseException,
        // with a fixed message and the original as cause. An Apollo error is rethrown as the same
        // instance.
        assertTrue(wrapped is ApolloParseException)
        assertEquals("Failed to parse GraphQL http network response", wrapped!!.message)
        assertSame(other, wrapped.cause)

        // The payload handlers only touch their payload.
        assertEquals(Unit, call<Any> { ApolloErrorMapper("payload", null, 0).invoke(null, other, it) })
        assertEquals(Unit, call<Any> { ApolloErrorMapper(HttpResponse(), null, 1).invoke(null, other, it) })
    }
}
