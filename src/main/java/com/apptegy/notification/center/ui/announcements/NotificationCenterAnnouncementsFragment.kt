/*
 * Shows announcements through a RecyclerView. It runs NotificationCenterAnnouncementsAction each
 * time the view reaches STARTED and cancels it on stop.
 */
package com.apptegy.notification.center.ui.announcements

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.notification.announcements.NotificationCenterAnnouncementsAction
import app.notification.center.NotificationCenterViewModel
import com.apptegy.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The announcements tab of the notification center, also shown as a screen of its own. */
class NotificationCenterAnnouncementsFragment : Fragment(R.layout.notification_announcements) {
    /**
     * Created with the fragment rather than its view, so it outlives view recreation and
     * NotificationCenterFragment can read its loadStateFlow.
     */
    val adapter = AnnouncementsAdapter()

    val viewModel get() = ViewModelProvider(requireActivity()).get(NotificationCenterViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.announcements_list)!!.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // The action is cast to a suspend block on CoroutineScope. It restarts on each return
            // to STARTED and is cancelled when the view's lifecycle drops below that state.
            repeatOnLifecycle(Lifecycle.State.STARTED,
                NotificationCenterAnnouncementsAction(this@NotificationCenterAnnouncementsFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        /** This tab's position in the notification center. */
        const val POSITION = 0
    }
}
