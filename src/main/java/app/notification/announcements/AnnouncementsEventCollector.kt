package app.notification.announcements

import app.common.Event
import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment

class AnnouncementsEventCollector(private val fragment: NotificationCenterAnnouncementsFragment) {

    suspend fun collect() {
        // Each position event is taken once; when it names this tab, the list is refreshed.
        Nj.a_2.P(fragment.viewModel.positionEvents) { event ->
            if ((event as? Event)?.getContentIfNotHandled() == NotificationCenterAnnouncementsFragment.POSITION) {
                fragment.viewModel.setRefreshing(true)
            }
        }
    }
}
