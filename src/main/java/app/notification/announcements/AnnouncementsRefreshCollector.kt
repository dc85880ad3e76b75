/*
 * Starts an announcements load each time the view model's refreshing flag is true; false values do
 * nothing here.
 */
package app.notification.announcements

import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment
import kotlinx.coroutines.flow.collectLatest

class AnnouncementsRefreshCollector(private val fragment: NotificationCenterAnnouncementsFragment) {

    suspend fun collect() {
        // A refresh asked for loads the announcements again.
        fragment.viewModel.refreshing.collectLatest { refreshing ->
            if (refreshing) fragment.viewModel.loadAnnouncements()
        }
    }
}
