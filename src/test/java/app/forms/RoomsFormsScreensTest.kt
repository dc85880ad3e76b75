/*
 * Robolectric tests for the forms screens. Each test opens MainActivity on a screen, publishes
 * PagingData into the activity-scoped RoomsFormsViewModel and idles the main looper. It then
 * checks the adapter contents, which of the empty and list panels shows, and the counts by status.
 * One test checks that a stop-start cycle does not duplicate delivery and that observers go when
 * the screen is left. Another steps ResultCollector through an action that suspends.
 */
package app.forms

import android.os.Looper
import android.view.View
import app.network.PagingData
import collectors.ResultCollector
import com.apptegy.app.R
import com.apptegy.app.main.activity.MainActivity
import com.apptegy.forms.ui.RoomsCompleteFormsFragment
import com.apptegy.forms.ui.RoomsFormsFragment
import com.apptegy.forms.ui.RoomsFormsViewModel
import com.apptegy.forms.ui.RoomsPendingFormsFragment
import com.apptegy.forms.ui.models.FormItemUI
import databinding.FragmentRoomsFormsBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

@RunWith(RobolectricTestRunner::class)
class RoomsFormsScreensTest {
    /**
     * The sample holds two pending forms, one completed and one draft, so every count and filter
     * has a distinct expected value, and the draft belongs to neither filtered screen.
     */
    private val forms = listOf(
        FormItemUI("Trip", "pending"), FormItemUI("Photo", "completed"),
        FormItemUI("Lunch", "pending"), FormItemUI("Survey", "draft")
    )

    /**
     * Idling after navigation lets the screen render its initial state before the caller asserts.
     */
    private fun open(screen: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate(screen, null)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun viewModel(activity: MainActivity) =
        ViewModelProvider(activity).get(RoomsFormsViewModel::class.java)

    private fun publish(activity: MainActivity, items: List<FormItemUI>) {
        // Setting forms and idling lets the observers redraw the screen before the assertions.
        viewModel(activity).forms.value = PagingData(items, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the visibility of the empty panel followed by the list panel. Callers pass the
     * binding as Any, so it is cast here.
     */
    private fun visibility(binding: Any) = (binding as FragmentRoomsFormsBinding).let {
        listOf(it.clEmptyForms.visibility, it.clFormsList.visibility)
    }

    @Test
    fun formsScreenShowsEmptyOrListAndCountsByStatus() {
        val activity = open(R.id.screen_rooms_forms)
        val fragment = activity.supportFragmentManager.fragments.single() as RoomsFormsFragment
        assertEquals("Forms", (fragment.requireBinding() as FragmentRoomsFormsBinding).titleText.text.toString())
        // Before any data is published, the empty panel shows and the list is hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), visibility(fragment.requireBinding()))

        publish(activity, forms)
        assertEquals(4, fragment.adapterForms.itemCount)
        assertEquals(listOf(View.GONE, View.VISIBLE), visibility(fragment.requireBinding()))
        // pendingFormsCount is read through value while completedFormsCount is a plain number. Two
        // of the four forms are pending and one is completed.
        assertEquals(2, viewModel(activity).pendingFormsCount.value)
        assertEquals(1, viewModel(activity).completedFormsCount)

        // Publishing an empty list turns the empty panel back on and resets the pending count to
        // 0.
        publish(activity, emptyList())
        assertEquals(listOf(View.VISIBLE, View.GONE), visibility(fragment.requireBinding()))
        assertEquals(0, viewModel(activity).pendingFormsCount.value)
    }

    @Test
    fun pagedFormResponsesReachTheFormsListOncePerStart() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.navigate(R.id.screen_rooms_forms, null)
        // Cycling the lifecycle would register the observer a second time if observation were not
        // tied to it. A second registration would make the single publish below reach the adapter
        // twice.
        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as RoomsFormsFragment
        var submits = 0
        // onChanged counts whole-list change notifications. After one publish it must be exactly
        // 1.
        fragment.adapterForms.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { submits++ }
        })
        val paged = viewModel(activity).pagedFormsResponsesLiveData
        paged.value = PagingData(forms.take(3), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, fragment.adapterForms.itemCount)
        assertEquals(1, submits)
        assertEquals(listOf(View.GONE, View.VISIBLE), visibility(fragment.requireBinding()))

        activity.navigate(R.id.screen_login, null)
        // Navigating to login removes the fragment, and no observers remain on the paged LiveData.
        assertFalse(paged.hasObservers())
    }

    @Test
    fun pendingAndCompletedScreensKeepOnlyTheirForms() {
        // Each filtered screen gets its own activity, so its view model starts without data.
        val pending = open(R.id.screen_rooms_pending_forms)
        publish(pending, forms)
        val pendingFragment = pending.supportFragmentManager.fragments.single() as RoomsPendingFormsFragment
        // Only pending forms remain, in their original order.
        assertEquals(listOf("Trip", "Lunch"), pendingFragment.adapter.snapshot().map { it.title })
        assertEquals(listOf(View.GONE, View.VISIBLE), visibility(pendingFragment.binding))

        val complete = open(R.id.screen_rooms_complete_forms)
        publish(complete, forms)
        val completeFragment = complete.supportFragmentManager.fragments.single() as RoomsCompleteFormsFragment
        // Only the completed form remains. The draft form appears on neither screen.
        assertEquals(listOf("Photo"), completeFragment.adapter.snapshot().map { it.title })
        // With only pending forms published, the completed screen has nothing to show and switches
        // to the empty panel.
        publish(complete, forms.filter { it.responseStatus == "pending" })
        assertEquals(listOf(View.VISIBLE, View.GONE), visibility(completeFragment.binding))
    }

    @Test
    fun resultCollectorResumesAfterAnActionSuspends() = runBlocking {
        val gate = CompletableDeferred<Unit>()
        val seen = mutableListOf<Any?>()
        // The first call suspends until the gate completes, which holds the collector on "a".
        val action: suspend (Any?) -> Unit = { seen += it; if (seen.size == 1) gate.await() }
        @Suppress("UNCHECKED_CAST")
        val collecting = async { flowOf("a", "b").collect(ResultCollector(action as Function2<Any?, Any?, Any?>)) }
        // yield lets the async block run until the action suspends on "a".
        yield()
        // "b" has not arrived, so the collector waits for the suspended action before taking the
        // next value.
        assertEquals(listOf("a"), seen)
        gate.complete(Unit)
        collecting.await()
        assertEquals(listOf("a", "b"), seen)
    }
}
