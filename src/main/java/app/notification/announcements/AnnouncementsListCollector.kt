/*
 * Hands every non-null announcements value from the view model to the fragment's adapter.
 */
package app.notification.announcements

import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class AnnouncementsListCollector(private val fragment: NotificationCenterAnnouncementsFragment) {

    suspend fun collect() {
        // Each loaded announcements value is handed to the adapter.
        fragment.viewModel.announcements.filterNotNull().collectLatest {
            // collectLatest cancels this block for an older value when a newer one arrives before
            // it ends.
            fragment.adapter.submitData(it)
        }
    }
}
