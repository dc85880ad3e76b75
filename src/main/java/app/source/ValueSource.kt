package app.source

/** A source read for its current value, null when it has none. */
public fun interface ValueSource {
  /**
   * Null means there is no current value, and callers must handle it.
   */
  public fun read(): Any?
}
