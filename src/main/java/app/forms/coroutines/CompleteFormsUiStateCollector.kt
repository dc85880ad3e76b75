package app.forms.coroutines

import com.apptegy.forms.ui.RoomsCompleteFormsFragment
import com.apptegy.forms.ui.models.FormItemUI

class CompleteFormsUiStateCollector(private val fragment: RoomsCompleteFormsFragment) {

    suspend fun collect() {
        // Only the completed forms of each value reach the adapter.
        Nj.a_2.P(fragment.viewModel.forms) {
            fragment.adapter.u(I2.m_2.e(it) { it2 ->
                (it2 as FormItemUI).responseStatus == "COMPLETED".lowercase()
            })
        }
    }
}
