/*
 * Hosts the announcements tab as a child fragment, passes each load state of its adapter to
 * NotificationCenterRefreshAction, and on each start asks the view model to publish its position.
 * The view model is scoped to the activity, so this fragment and the announcements tab get the
 * same instance.
 */
package com.apptegy.notification.center.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.network.LoadState
import app.notification.center.NotificationCenterRefreshAction
import app.notification.center.NotificationCenterViewModel
import com.apptegy.app.R
import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The notification center: its current tab, the announcements, with the refreshing flag. */
class NotificationCenterFragment : Fragment(R.layout.notification_center) {
    val viewModel get() = ViewModelProvider(requireActivity()).get(NotificationCenterViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // commitNow attaches the child at once, so findFragmentById below finds it.
            childFragmentManager.beginTransaction()
                .replace(R.id.notification_center_tab, NotificationCenterAnnouncementsFragment()).commitNow()
        }
        val list = childFragmentManager.findFragmentById(R.id.notification_center_tab) as NotificationCenterAnnouncementsFragment
        @Suppress("UNCHECKED_CAST")
        val onLoadState = NotificationCenterRefreshAction(this, null) as suspend (LoadState) -> Unit
        // collectLatest cancels the handling of a load state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch { list.adapter.loadStateFlow.collectLatest(onLoadState) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.publishPosition()
    }
}
