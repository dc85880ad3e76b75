package app.notification.announcements

import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment
import kotlinx.coroutines.flow.filterNotNull

class AnnouncementsListCollector(private val fragment: NotificationCenterAnnouncementsFragment) {

    suspend fun collect() {
        // Each loaded announcements value is handed to the adapter.
        Nj.a_2.P(fragment.viewModel.announcements.filterNotNull()) {
            fragment.adapter.u(it)
        }
    }
}
