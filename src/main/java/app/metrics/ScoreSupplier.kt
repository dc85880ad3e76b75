/*
 * Turns the core's position into a float score, counting each index as 500 offset units; any mode
 * other than 0 adds 100 while the core is enabled.
 */
package app.metrics

import app.stats.StatsHolder

class ScoreSupplier(private val holder: StatsHolder, private val mode: Int) : () -> Float {
  override fun invoke(): Float {
    when (mode) {
      0 -> {
        val num = holder.core.position.offset.count() + holder.core.position.index.count() * 500
        return num.toFloat()
      }
      else -> {
        val enabled = holder.core.isEnabled()
        // For example, offset count 3 and index count 2 give 1003, or 1103 when enabled.
        val num = holder.core.position.offset.count() + holder.core.position.index.count() * 500
        if (enabled) {
          return num.toFloat() + 100
        }
        return num.toFloat()
      }
    }
  }
}
