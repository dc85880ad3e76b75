package app.forms.coroutines

import com.apptegy.forms.ui.RoomsFormsFragment

class FormsUiStateCollector(private val fragment: RoomsFormsFragment) {

    suspend fun collect() {
        with(fragment.formsViewModel()) {
            Nj.a_2.P(forms) {
                // Each value emitted by forms is handed to the forms adapter.
                fragment.adapterForms.u(it)
            }
        }
    }
}
