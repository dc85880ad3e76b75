/*
 * Feeds each paging emission from the view model's forms flow into the fragment's adapter,
 * dropping an unfinished submission once a newer one arrives.
 */
package app.forms.coroutines

import com.apptegy.forms.ui.RoomsFormsFragment
import kotlinx.coroutines.flow.collectLatest

class FormsUiStateCollector(private val fragment: RoomsFormsFragment) {

    suspend fun collect() {
        with(fragment.formsViewModel()) {
            forms.collectLatest {
                fragment.adapterForms.submitData(it)
            }
        }
    }
}
