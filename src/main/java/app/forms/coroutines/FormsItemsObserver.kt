/*
 * Reacts to each load-state emission of the fragment's forms adapter by switching between the
 * empty and list layouts and pushing pending and completed totals into the forms view model.
 */
package app.forms.coroutines

import android.view.View
import com.apptegy.forms.ui.RoomsFormsFragment
import databinding.FragmentRoomsFormsBinding
import extensions.isPositive
import kotlinx.coroutines.flow.collectLatest
import util.isNullOrZero

class FormsItemsObserver(private val fragment: RoomsFormsFragment) {

    // On every adapter state change: toggles the empty/list views and updates the pending and completed counts.
    suspend fun observe() {
        // collectLatest cancels an unfinished pass when a newer load state arrives, so the views
        // and counts follow the newest state; exactly one of the two layouts is visible for any
        // item count.
        fragment.adapterForms.loadStateFlow.collectLatest {
            (fragment.requireBinding() as FragmentRoomsFormsBinding).clEmptyForms.setVisibility(
                if (fragment.adapterForms.itemCount.isNullOrZero()) View.VISIBLE else View.GONE
            )
            (fragment.requireBinding() as FragmentRoomsFormsBinding).clFormsList.setVisibility(
                if (fragment.adapterForms.itemCount.isPositive()) View.VISIBLE else View.GONE
            )
            val viewModel = fragment.formsViewModel()
            // Both filters compare against the lowercase literals "pending" and "completed" and
            // count only loaded snapshot entries; null placeholders have no status and fall into
            // neither total.
            val pendingForms = fragment.adapterForms.snapshot()
                .filter { form -> form?.responseStatus == "PENDING".lowercase() }
            val completedForms = fragment.adapterForms.snapshot()
                .filter { form -> form?.responseStatus == "COMPLETED".lowercase() }
            viewModel.pendingFormsCount.setValue(pendingForms.size)
            viewModel.completedFormsCount = completedForms.size
        }
    }
}
