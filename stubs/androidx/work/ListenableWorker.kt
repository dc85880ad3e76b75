// Stand-in for androidx.work.ListenableWorker (work-runtime): only its Result type, which
// CoroutineWorker.doWork returns.
package androidx.work

public abstract class ListenableWorker {
  /** The outcome of a worker's work. */
  public abstract class Result internal constructor() {
    public class Success internal constructor() : Result()

    public class Failure internal constructor() : Result()

    /**
     * Lacks retry() and success(Data), which the library's Result has.
     */
    public companion object {
      @JvmStatic public fun success(): Result = Success()

      @JvmStatic public fun failure(): Result = Failure()
    }
  }
}
