package app.motion

import app.stats.StatsCore
import kotlinx.coroutines.delay

/** Suspends for the given time in milliseconds while the core waits. */
@Suppress("UNUSED_PARAMETER")
suspend fun delayOn(core: StatsCore, time: Float) {
  // Fractions of a millisecond are cut off, so 2.9 waits 2 ms.
  delay(time.toLong())
}
