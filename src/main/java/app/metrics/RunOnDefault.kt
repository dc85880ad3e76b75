/*
 * Runs a StatsQuery built from the seed against the core at Default priority.
 */
package app.metrics

import app.priority.Priority
import app.stats.StatsHolder
import app.stats.StatsQuery

suspend fun StatsHolder.runOnDefault(seed: Int) {
  core.runQuery(Priority.Default, StatsQuery(core, seed, 0, null))
}
