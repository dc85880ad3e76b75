package app.forms.coroutines

import android.view.View
import com.apptegy.forms.ui.RoomsCompleteFormsFragment
import extensions.isPositive
import kotlinx.coroutines.flow.collectLatest
import util.isNullOrZero

/**
 * Keeps clEmptyForms and clFormsList in step with the completed-forms adapter's item count.
 */
class CompleteFormsItemsObserver(private val fragment: RoomsCompleteFormsFragment) {

    // On every adapter state change: the empty view when there are no items, the list otherwise.
    suspend fun observe() {
        // collectLatest drops an unfinished block when a newer load state arrives. Both views are
        // set again each time.
        fragment.adapter.loadStateFlow.collectLatest {
            fragment.binding.clEmptyForms.setVisibility(
                if (fragment.adapter.itemCount.isNullOrZero()) View.VISIBLE else View.GONE
            )
            fragment.binding.clFormsList.setVisibility(
                if (fragment.adapter.itemCount.isPositive()) View.VISIBLE else View.GONE
            )
        }
    }
}
