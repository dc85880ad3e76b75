package app.stats

import app.priority.Priority

/** Holds the stats core that the metrics read. */
class StatsHolder(val core: StatsCore)

/** A counter read by count(). */
class StatsCounter(var value: Int = 0) {
  fun count(): Int = value
}

/** Position of the stats: an index and an offset within it. */
class StatsPosition {
  val index = StatsCounter()
  val offset = StatsCounter()
}

/** The stats state: its position, whether it is enabled and the priority of the last query. */
class StatsCore {
  val position = StatsPosition()
  var enabled = false
  var priority: Priority? = null

  fun isEnabled(): Boolean = enabled

  /**
   * Records the priority first, then runs the query. isEnabled is not checked here.
   */
  fun runQuery(priority: Priority, query: StatsQuery) {
    this.priority = priority
    query.run()
  }
}

/** A query that moves the core to an index and offset. */
class StatsQuery(private val core: StatsCore, private val index: Int, private val offset: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) {
  /**
   * StatsQuery(core, 2, 5, null).run() leaves index.count() at 2 and offset.count() at 5.
   */
  fun run() {
    core.position.index.value = index
    core.position.offset.value = offset
  }
}
