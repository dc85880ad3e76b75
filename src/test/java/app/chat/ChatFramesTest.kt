/*
 * Exercises the chat, read, update and event classes with real coroutines, checking that each
 * suspends until its data is ready and resumes with what it got. The Timeout rule turns a frame
 * that never resumes into a failed test instead of a hang.
 */
package app.chat

import androidx.work.ListenableWorker
import app.chat.flow.ChatFlow
import app.chat.read.ReadListSource
import app.chat.read.ReadSource
import app.chat.threads.MessageThreadFlow
import app.download.DownloadSource
import app.events.Event
import app.events.EventChannel
import app.flow.FlowEmitter
import com.apptegy.chat.provider.domain.models.Message
import com.apptegy.chat.ui.worker.MessageThreadWorker
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import messages.MessageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.Timeout
import updates.UpdateSource

class ChatFramesTest {
    /**
     * Fails any test that runs longer than 20 seconds.
     */
    @get:Rule
    val timeout: Timeout = Timeout.seconds(20)

    @Test
    fun workerHandsEachThreadMessageOn() = runBlocking {
        val got = mutableListOf<Any?>()
        val thread = MessageThreadFlow(MessageSource(flowOf("a", "b")), Message(), 1)
        // The collector yields before adding, so each message goes through a real suspend and
        // resume; the future resolves to Success after both.
        val future = MessageThreadWorker(thread, FlowCollector<Any?> { yield(); got.add(it) }).startWork()
        assertTrue(future.get(10, TimeUnit.SECONDS) is ListenableWorker.Result.Success)
        assertEquals(listOf("a", "b"), got)
    }

    @Test
    fun chatFlowCollectsUnderItsLockAndFreesItOnFailure() = runBlocking {
        val got = mutableListOf<Any?>()
        val chat = ChatFlow(flowOf(1, 2), FlowCollector<Any?> { got.add(it) })
        // The lock is taken before collect starts, so after the yield collect is still waiting and
        // nothing has been collected.
        chat.lock.lock(null)
        val job = launch { chat.collect() }
        yield()
        assertTrue(got.isEmpty())
        chat.lock.unlock(null)
        job.join()
        assertEquals(listOf(1, 2), got)

        val failing = ChatFlow(flow<Any?> { throw IOException("lost") }, FlowCollector<Any?> {})
        try {
            failing.collect()
            fail()
        } catch (expected: IOException) {
        }
        // The collect failure still released the lock.
        assertFalse(failing.lock.isLocked)
    }

    @Test
    fun readSourcesResumeWithWhatTheyRead() = runBlocking {
        val values = Channel<String>()
        // The channel has no buffer, so send waits until read is receiving, and read resumes with
        // that one value.
        val one = async { ReadSource(values.receiveAsFlow()).read(null) }
        yield()
        values.send("x")
        assertEquals("x", one.await())
        val all = async { ReadListSource(values.receiveAsFlow()).readList(null) }
        yield()
        values.send("y")
        values.send("z")
        // Closing the channel ends the flow, so readList returns the two values received.
        values.close()
        assertEquals(listOf("y", "z"), all.await())
    }

    @Test
    fun updateAndEmitWaitUntilTaken() = runBlocking {
        val updates = UpdateSource()
        // update stays suspended until the receive below takes the value; join then returns.
        val update = launch { updates.update("u") }
        yield()
        assertEquals("u", updates.updates.receive())
        update.join()

        val sink = DownloadSource()
        val emit = launch { FlowEmitter(sink).emit("e") }
        yield()
        assertEquals("e", sink.downloads.receive())
        emit.join()
    }

    @Test
    fun eventChannelEmitsToItsSubscribers() = runBlocking {
        val channel = EventChannel()
        // UNDISPATCHED starts first() before emit runs, so the subscriber is already collecting
        // when the event is sent.
        val first = async(start = CoroutineStart.UNDISPATCHED) { channel.events.first() }
        val event = object : Event {}
        channel.emit(event)
        assertSame(event, first.await())
    }
}
