/*
 * Completes the holder's future with the worker's foreground info.
 */
package app.work

import androidx.work.CoroutineWorker

internal suspend fun ForegroundHolder.foregroundUpdate(worker: CoroutineWorker) {
  future.set(worker.getForegroundInfo())
}
