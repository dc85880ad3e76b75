/*
 * Runs doWork and completes future with its result or the thrown error.
 */
package app.work

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.doWorkCoroutine() {
  try {
    val result = doWork()
    future.set(result)
  } catch (t: Throwable) {
    future.setException(t)
  }
}
