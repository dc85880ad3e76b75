/*
 * Checks that CoroutineWorker bridges its suspend methods to futures. startWork completes with
 * doWork's result or fails with its exception, and getForegroundInfoAsync yields
 * getForegroundInfo's value.
 */
package app.work

import android.app.Notification
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineWorkerTest {
  private class Worker(val work: () -> Result) : CoroutineWorker() {
    val info = ForegroundInfo(7, Notification())
    override suspend fun doWork(): Result = work()
    override suspend fun getForegroundInfo(): ForegroundInfo = info
  }

  @Test fun futureCompletesWithDoWorkResult() {
    val result = Result.success()
    // The 5 s timeout turns a future that never completes into a failure instead of a hang.
    assertSame(result, Worker { result }.startWork().get(5, TimeUnit.SECONDS))
  }

  @Test fun failingDoWorkFailsFuture() {
    val boom = IllegalStateException("boom")
    // Future.get wraps the failure in ExecutionException, with the exception thrown by doWork as
    // its cause.
    val e = assertThrows(ExecutionException::class.java) { Worker { throw boom }.startWork().get(5, TimeUnit.SECONDS) }
    assertSame(boom, e.cause)
  }

  @Test fun foregroundUpdateCompletesHolderFuture() {
    val worker = Worker { Result.success() }
    assertSame(worker.info, worker.getForegroundInfoAsync().get(5, TimeUnit.SECONDS))
  }
}
