// Stand-in for androidx.work.CoroutineWorker (work-runtime): the served class keeps `future`
// internal, which app.work reads. startWork runs doWork through app.work's doWorkCoroutine on the
// worker's dispatcher and answers with the future; getForegroundInfoAsync runs foregroundUpdate.
// The futures are Guava's.
package androidx.work

import app.work.ForegroundHolder
import app.work.doWorkCoroutine
import app.work.foregroundUpdate
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Takes no arguments, unlike the library's CoroutineWorker, whose constructor needs a Context and
 * WorkerParameters.
 */
public abstract class CoroutineWorker : ListenableWorker() {
  internal val future: SettableFuture<Result> = SettableFuture.create()
  private val job = Job()

  public open val coroutineContext: CoroutineDispatcher = Dispatchers.Default

  public abstract suspend fun doWork(): Result

  public open suspend fun getForegroundInfo(): ForegroundInfo =
    throw IllegalStateException("Not implemented")

  public fun startWork(): ListenableFuture<Result> {
    CoroutineScope(coroutineContext + job).launch { doWorkCoroutine() }
    return future
  }

  public fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
    val holder = ForegroundHolder()
    CoroutineScope(coroutineContext + job).launch {
      try {
        holder.foregroundUpdate(this@CoroutineWorker)
      } catch (t: Throwable) {
        holder.future.setException(t)
      }
    }
    return holder.future
  }
}
