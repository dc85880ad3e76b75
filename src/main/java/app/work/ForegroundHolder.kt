package app.work

import androidx.work.ForegroundInfo
import com.google.common.util.concurrent.SettableFuture

/** Holds the future that foregroundUpdate completes with a worker's foreground info. */
public class ForegroundHolder {
  /**
   * A SettableFuture takes only its first value; later sets are ignored.
   */
  public val future: SettableFuture<ForegroundInfo> = SettableFuture.create()
}
