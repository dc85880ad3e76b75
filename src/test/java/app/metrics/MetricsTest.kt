/*
 * Tests ScoreSupplier, the default-priority run with a delayed emit, and SignalWaiter against one
 * StatsHolder. JUnit makes a new instance for each test, so each test gets its own StatsCore.
 * Suspension is observed synchronously through runBlocking or an Unconfined scope.
 */
package app.metrics

import app.priority.Priority
import app.stats.StatsCore
import app.stats.StatsHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MetricsTest {
  private val holder = StatsHolder(StatsCore())

  @Test
  fun scoreCountsIndexAndOffsetAndEnabledOutsideModeZero() {
    holder.core.position.index.value = 2
    holder.core.position.offset.value = 7
    holder.core.enabled = true
    // With index 2 and offset 7 the expected score is 1007 in mode 0. Mode 1 adds 100 (1107), but
    // only while enabled is set.
    assertEquals(1007f, ScoreSupplier(holder, 0)(), 0f)
    assertEquals(1107f, ScoreSupplier(holder, 1)(), 0f)
    holder.core.enabled = false
    assertEquals(1007f, ScoreSupplier(holder, 1)(), 0f)
  }

  @Test
  fun runOnDefaultMovesToSeedAndDelayedEmitWaits() = runBlocking {
    holder.core.position.offset.value = 7
    holder.runOnDefault(3)
    assertEquals(3, holder.core.position.index.count())
    assertEquals(0, holder.core.position.offset.count())
    assertEquals(Priority.Default, holder.core.priority)
    val start = System.nanoTime()
    holder.delayedEmit(250f)
    // nanoTime counts nanoseconds, so this checks a wait of at least 250 ms.
    assertTrue(System.nanoTime() - start >= 250_000_000L)
  }

  @Test
  fun signalWaiterHandsOverToTheNewerWaiter() {
    val waiter = SignalWaiter()
    val scope = CoroutineScope(Dispatchers.Unconfined)
    val first = scope.launch { waiter.awaitSignal() }
    val second = scope.launch { waiter.awaitSignal() }
    assertFalse(first.isCompleted || second.isCompleted)
    // Unconfined runs each launch in place up to its first suspension, so both jobs are parked
    // here and one resume must finish both.
    waiter.suspension!!.resume(Unit)
    assertTrue(first.isCompleted && second.isCompleted)
    waiter.cancelled = true
    assertTrue(scope.launch { waiter.awaitSignal() }.isCompleted)
  }
}
