package app.priority

/** The priority a stats query runs at. */
enum class Priority {
  /**
   * The only value, so every query StatsCore runs records Default.
   */
  Default
}
