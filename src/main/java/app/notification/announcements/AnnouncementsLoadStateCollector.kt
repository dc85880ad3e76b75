/*
 * Sets the visibility of the fragment's progress, error, empty and list views from each adapter
 * load state.
 */
package app.notification.announcements

import android.view.View
import com.apptegy.app.R
import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment
import kotlinx.coroutines.flow.collectLatest

class AnnouncementsLoadStateCollector(private val fragment: NotificationCenterAnnouncementsFragment) {

    // On every load state: the progress while loading, then the error, the empty view or the list.
    suspend fun collect() {
        fragment.adapter.loadStateFlow.collectLatest { state ->
            val view = fragment.requireView()
            // Done excludes loading and failure, so the empty view stays hidden in both even with
            // zero items.
            val done = !state.loading && state.error == null
            view.findViewById<View>(R.id.announcements_progress)!!.visibility = if (state.loading) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.announcements_error)!!.visibility = if (state.error != null) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.announcements_empty)!!.visibility = if (done && fragment.adapter.itemCount == 0) View.VISIBLE else View.GONE
            // Depends on the item count alone, so a failed load with 20 items kept shows error and
            // list together.
            view.findViewById<View>(R.id.announcements_list)!!.visibility = if (fragment.adapter.itemCount > 0) View.VISIBLE else View.GONE
        }
    }
}
