/*
 * Each awaitSignal call parks its continuation in suspension; once it is resumed, it resumes the
 * continuation stored before it, and cancelled skips all of this.
 */
package app.metrics

import app.modifier.ModifierElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class SignalWaiter : ModifierElement {
  var suspension: Continuation<Unit>? = null
  var cancelled = false

  suspend fun awaitSignal() {
    if (cancelled) return

    val oldSuspension = suspension
    suspendCoroutine<Unit> { suspension = it }

    oldSuspension?.resume(Unit)
  }
}
