/*
 * Suspends for the given time by passing the holder's core to delayOn.
 */
package app.metrics

import app.motion.delayOn
import app.stats.StatsHolder

suspend fun StatsHolder.delayedEmit(time: Float) {
  delayOn(core, time)
}
