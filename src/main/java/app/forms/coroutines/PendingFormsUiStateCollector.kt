package app.forms.coroutines

import com.apptegy.forms.ui.RoomsPendingFormsFragment
import kotlinx.coroutines.flow.collectLatest

class PendingFormsUiStateCollector(private val fragment: RoomsPendingFormsFragment) {

    suspend fun collect() {
        // Each forms value goes to the adapter through the updater, which keeps the pending ones.
        fragment.viewModel.forms.collectLatest {
            // A new updater is made for each value. collectLatest cancels the previous update if
            // it is still running.
            PendingFormsAdapterUpdater(fragment).update(it)
        }
    }
}
