/*
 * Robolectric tests of the announcements UI against a MockWebServer. Each test queues canned JSON
 * pages, opens MainActivity on a screen and pumps the main looper until loads finish. It then
 * checks the adapter items, which state view is visible, the refreshing flag and the request sent.
 * The base URL is pointed at the server before any activity is built, and the server answers in
 * enqueue order.
 */
package app.notification

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.Event
import app.notification.center.NotificationCenterViewModel
import com.apptegy.app.R
import com.apptegy.app.main.activity.MainActivity
import com.apptegy.notification.center.ui.NotificationCenterFragment
import com.apptegy.notification.center.ui.announcements.NotificationCenterAnnouncementsFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        NotificationCenterViewModel.baseUrl = server.url("/").toString()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Builds the announcements body. page("A", "B") gives
     * {"announcements":[{"title":"A"},{"title":"B"}]}, and page() gives an empty array, which
     * drives the empty state.
     */
    private fun page(vararg titles: String) = MockResponse().setBody(
        titles.joinToString(",", "{\"announcements\":[", "]}") { "{\"title\":\"$it\"}" })

    private fun open(screen: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate(screen, null)
        return activity
    }

    /**
     * ViewModelProvider caches per activity, so every call here returns the same instance for a
     * given activity.
     */
    private fun viewModel(activity: MainActivity) =
        ViewModelProvider(activity).get(NotificationCenterViewModel::class.java)

    /** Runs the main looper until done() holds (loads end on okhttp's threads), 10 s at most. */
    private fun loop(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The loop stops on done() or at the deadline without failing, so a timeout only shows up
        // in the assertions that follow.
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle runs work posted by the callback that made done() true, before the test
        // reads the views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Both conditions are needed because the server counts a request on arrival, before the client
     * has handled the response and cleared refreshing.
     */
    private fun awaitLoads(activity: MainActivity, requests: Int) =
        loop { server.requestCount >= requests && !viewModel(activity).refreshing.value }

    /**
     * single() throws unless exactly one fragment is present, so this also checks that the center
     * hosts one announcements tab.
     */
    private fun tab(activity: MainActivity) = (activity.supportFragmentManager.fragments.single() as NotificationCenterFragment)
        .childFragmentManager.fragments.single() as NotificationCenterAnnouncementsFragment

    /**
     * Returns the visible views among progress, error, empty and list, in that fixed order. The !!
     * fails if a view id is missing from the layout.
     */
    private fun shown(fragment: NotificationCenterAnnouncementsFragment) =
        listOf(R.id.announcements_progress, R.id.announcements_error, R.id.announcements_empty, R.id.announcements_list)
            .filter { fragment.requireView().findViewById<View>(it)!!.visibility == View.VISIBLE }

    @Test
    fun notificationCenterLoadsAnnouncementsAndEndsRefreshing() {
        server.enqueue(page("Snow day", "Picture day"))
        val activity = open(R.id.screen_notification_center)
        awaitLoads(activity, 1)
        val fragment = tab(activity)
        assertEquals(listOf("Snow day", "Picture day"), fragment.adapter.snapshot().map { it.title })
        assertEquals(listOf(R.id.announcements_list), shown(fragment))
        assertFalse(viewModel(activity).refreshing.value)
        assertEquals("/v1/activity/announcements?page_size=20", server.takeRequest().path)
    }

    @Test
    fun publishedPositionIsTakenOnceAndRefreshesItsTab() {
        server.enqueue(page("Snow day"))
        server.enqueue(page("Snow day", "Early release"))
        val activity = open(R.id.screen_notification_center)
        awaitLoads(activity, 1)
        // Publishing a position triggers a load of the second queued page, so the tab ends with
        // two items. The event then reads null because it was already consumed.
        viewModel(activity).publishPosition()
        awaitLoads(activity, 2)
        assertEquals(2, server.requestCount)
        assertEquals(2, tab(activity).adapter.itemCount)
        assertNull((viewModel(activity).positionEvents.value as Event).getContentIfNotHandled())
        assertFalse(viewModel(activity).refreshing.value)
    }

    @Test
    fun announcementsScreenShowsErrorOrEmpty() {
        // A 500 status should leave the error view as the only visible state. On
        // screen_announcements the announcements fragment sits directly in the activity rather
        // than inside the center.
        server.enqueue(MockResponse().setResponseCode(500))
        val failed = open(R.id.screen_announcements)
        loop { viewModel(failed).announcements.value != null }
        assertEquals(listOf(R.id.announcements_error), shown(failed.supportFragmentManager.fragments.single() as NotificationCenterAnnouncementsFragment))

        server.enqueue(page())
        val empty = open(R.id.screen_announcements)
        loop { viewModel(empty).announcements.value != null }
        val emptyTab = empty.supportFragmentManager.fragments.single() as NotificationCenterAnnouncementsFragment
        assertEquals(listOf(R.id.announcements_empty), shown(emptyTab))
    }
}
