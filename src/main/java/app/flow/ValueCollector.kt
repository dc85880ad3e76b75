/*
 * Forwards one value from read to the collector, unless read yields null.
 */
package app.flow

import app.source.ValueSource

internal suspend fun ValueSource.collectInto(collector: suspend (Any) -> Unit) {
  val value = read() ?: return
  collector(value)
}
