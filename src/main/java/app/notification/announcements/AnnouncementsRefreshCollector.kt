package app.notification.announcements

import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment

class AnnouncementsRefreshCollector(private val fragment: NotificationCenterAnnouncementsFragment) {

    suspend fun collect() {
        // A refresh asked for loads the announcements again.
        Nj.a_2.P(fragment.viewModel.refreshing) { refreshing ->
            if (refreshing) fragment.viewModel.loadAnnouncements()
        }
    }
}
