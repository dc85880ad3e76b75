/*
 * Tests event plumbing: an EventChannel that buffers events for a subscriber,
 * ListEmptinessObserver mapping one kind's add and remove events to a boolean state, ListForwarder
 * sending a list to one of an owner's two callbacks chosen by kind, and collectInto skipping null
 * reads.
 */
package app.events

import toolkit.runtime.MutableState
import app.flow.collectInto
import app.flow2.ListForwarder
import app.flow2.ListOwner
import app.source.ValueSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EventsTest {
  private class E(val n: Int) : Event

  @Test fun channelDeliversPostedAndEmittedEventsDroppingTheOldest() = runBlocking {
    val channel = EventChannel()
    @Suppress("UNCHECKED_CAST")
    val got = async(start = CoroutineStart.UNDISPATCHED) { channel.events.take(16).toList() as List<E> }
    for (n in 1..16) channel.post(E(n))
    channel.emit(E(17))
    // The collector cannot run while this thread is posting, so 17 events pile up. Getting 2..17
    // shows that the oldest, E(1), was dropped.
    assertEquals((2..17).toList(), got.await().map { it.n })
  }

  /**
   * Sends each event to one observer in turn and records the state after each, giving one entry
   * per event.
   */
  private fun observe(kind: Int, vararg events: Event): List<Boolean?> {
    val state = MutableState(null)
    val observer = ListEmptinessObserver(ArrayList<Any>(), state, kind)
    return events.map { runBlocking { observer.emit(it) }; state.value as Boolean? }
  }

  @Test fun observerTracksEachKindsEvents() {
    // Kind 0 reacts only to Item events: RowAdded keeps true, ItemRemoved sets false, and
    // ListItemAdded leaves it false.
    assertEquals(listOf(true, true, false, false), observe(0, ItemAdded("a"), RowAdded("b"), ItemRemoved("a"), ListItemAdded("c")))
    assertEquals(listOf(true, false, false), observe(1, ListItemAdded("a"), ListItemRemoved("a"), ItemAdded("b")))
    // Kind 2 follows Row events, so RowCleared also sets false.
    assertEquals(listOf(true, true, true, false, false), observe(2, RowAdded("a"), RowAdded("b"), RowRemoved("a"), RowCleared("b"), ItemAdded("c")))
  }

  @Test fun forwarderPicksTargetByKind() {
    val first = mutableListOf<List<*>>()
    val second = mutableListOf<List<*>>()
    // The first callback serves kind 0 and the second serves kind 1.
    val owner = ListOwner({ first += it }, { second += it })
    runBlocking {
      ListForwarder(owner, 0).emit(listOf(1))
      ListForwarder(owner, 1).emit(listOf(2))
    }
    assertEquals(listOf(listOf(1)), first)
    assertEquals(listOf(listOf(2)), second)
  }

  @Test fun collectorSkipsNullRead() = runBlocking {
    val seen = mutableListOf<Any>()
    ValueSource { null }.collectInto { seen += it }
    ValueSource { "v" }.collectInto { seen += it }
    assertEquals(listOf<Any>("v"), seen)
  }
}
