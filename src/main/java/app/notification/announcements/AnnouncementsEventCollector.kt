package app.notification.announcements

import app.common.Event
import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment
import kotlinx.coroutines.flow.collectLatest

class AnnouncementsEventCollector(private val fragment: NotificationCenterAnnouncementsFragment) {

    suspend fun collect() {
        // Each position event is taken once; when it names this tab, the list is refreshed.
        fragment.viewModel.positionEvents.collectLatest { event ->
            if ((event as? Event)?.getContentIfNotHandled() == NotificationCenterAnnouncementsFragment.POSITION) {
                // Setting refreshing to true starts the reload in AnnouncementsRefreshCollector.
                // An event for another tab, or one that is not an Event, is ignored.
                fragment.viewModel.setRefreshing(true)
            }
        }
    }
}
