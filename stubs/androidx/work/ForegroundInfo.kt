// Stand-in for androidx.work.ForegroundInfo (work-runtime): the notification a foreground worker
// shows, with its id.
package androidx.work

import android.app.Notification

public class ForegroundInfo(public val notificationId: Int, public val notification: Notification)
