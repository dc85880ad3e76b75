package app.forms.coroutines

import com.apptegy.forms.ui.RoomsPendingFormsFragment

class PendingFormsUiStateCollector(private val fragment: RoomsPendingFormsFragment) {

    suspend fun collect() {
        // Each forms value goes to the adapter through the updater, which keeps the pending ones.
        Nj.a_2.P(fragment.viewModel.forms) {
            PendingFormsAdapterUpdater(fragment).update(it)
        }
    }
}
