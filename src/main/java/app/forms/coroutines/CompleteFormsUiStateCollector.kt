/*
 * Sends each forms value to the fragment's adapter, keeping only items whose response status
 * equals the lowercased "COMPLETED". collectLatest cancels a submit still running when a newer
 * value arrives.
 */
package app.forms.coroutines

import app.network.PagingDataTransforms
import com.apptegy.forms.ui.RoomsCompleteFormsFragment
import com.apptegy.forms.ui.models.FormItemUI
import kotlinx.coroutines.flow.collectLatest

class CompleteFormsUiStateCollector(private val fragment: RoomsCompleteFormsFragment) {

    suspend fun collect() {
        // Only the completed forms of each value reach the adapter.
        fragment.viewModel.forms.collectLatest {
            fragment.adapter.submitData(PagingDataTransforms.filter(it) { it2 ->
                (it2 as FormItemUI).responseStatus == "COMPLETED".lowercase()
            })
        }
    }
}
